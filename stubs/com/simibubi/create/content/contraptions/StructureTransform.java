// Stand-in for Create's StructureTransform: turns about Y by whole quarter turns, then offsets.
package com.simibubi.create.content.contraptions;

import net.minecraft.class_2338;

public class StructureTransform {
    final class_2338 offset;
    final int quarterTurns;

    /**
     * This stub ignores the X and Z rotations, which Create's class also applies.
     */
    public StructureTransform(class_2338 offset, float xRotation, float yRotation, float zRotation) {
        this.offset = offset;
        quarterTurns = Math.floorMod(Math.round(yRotation / 90), 4);
    }

    public class_2338 apply(class_2338 localPos) {
        int x = localPos.method_10263(), z = localPos.method_10260();
        for (int i = 0; i < quarterTurns; i++) {
            int t = x;
            x = z;
            z = -t;
        }
        return new class_2338(x + offset.method_10263(), localPos.method_10264() + offset.method_10264(),
            z + offset.method_10260());
    }
}
