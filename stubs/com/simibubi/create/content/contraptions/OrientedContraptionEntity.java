// Stand-in for Create's OrientedContraptionEntity.
package com.simibubi.create.content.contraptions;

import net.minecraft.class_243;

public class OrientedContraptionEntity {
    public float yaw;
    public class_243 anchor;
    public float initialYaw;

    public class_243 getAnchorVec() {
        return anchor;
    }

    /**
     * Returns a plain field here, whereas Create derives the yaw from the initial orientation.
     */
    public float getInitialYaw() {
        return initialYaw;
    }
}
