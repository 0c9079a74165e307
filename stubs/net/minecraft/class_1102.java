// Stand-in for Minecraft's AbstractSoundInstance.
package net.minecraft;

/**
 * Unlike Minecraft's class, this stub is built with no sound id, category or random source.
 */
public abstract class class_1102 implements class_1113 {
    protected boolean field_5446;
    protected double field_5439, field_5450, field_5449;

    public double method_4784() {
        return field_5439;
    }

    public double method_4779() {
        return field_5450;
    }

    public double method_4778() {
        return field_5449;
    }
}
