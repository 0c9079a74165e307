// Stand-in for Create's Carriage.
package com.simibubi.create.content.trains.entity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1937;
import net.minecraft.class_5321;

public class Carriage {
    public final Map<class_5321<class_1937>, DimensionalCarriageEntity> entities = new HashMap<>();

    public DimensionalCarriageEntity getDimensionalIfPresent(class_5321<class_1937> dimension) {
        return entities.get(dimension);
    }

    public static class DimensionalCarriageEntity {
        public WeakReference<CarriageContraptionEntity> entity;
    }
}
