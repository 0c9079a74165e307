/*
 * Keeps an audio stream together with a sound position copied from a block's integer coordinates.
 * The constructor is protected, so instances come from the static create factory, which passes the
 * work to the Fabric implementation. The sound engine helper later returns this same stream for
 * the instance.
 */
package talvevia.tramways.content.announcements.sound;

import dev.architectury.injectables.annotations.ExpectPlatform;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1102;
import net.minecraft.class_2338;
import net.minecraft.class_4234;

import talvevia.tramways.content.announcements.sound.fabric.VoiceSoundInstanceImpl;

/**
 * Client-only voice sound played from a fixed block, carrying its own prebuilt audio stream.
 */
@Environment(EnvType.CLIENT)
public class VoiceSoundInstance extends class_1102 {

    protected final class_4234 stream;

    protected VoiceSoundInstance(class_4234 stream, class_2338 pos) {
        this.stream = stream;
        // Coordinates are copied as whole numbers, the block's corner and not its centre, so a
        // voice at (5, 70, -5) reports exactly those values.
        field_5439 = pos.method_10263();
        field_5450 = pos.method_10264();
        field_5449 = pos.method_10260();
    }

    @ExpectPlatform
    public static VoiceSoundInstance create(class_4234 stream, class_2338 pos) {
        return VoiceSoundInstanceImpl.create(stream, pos);
    }
}
