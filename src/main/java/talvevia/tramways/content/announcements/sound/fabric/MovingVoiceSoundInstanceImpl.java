/*
 * Fabric version of MovingVoiceSoundInstance. It serves the audio stream the instance already
 * holds through FabricSoundInstance, so the sound is not loaded from a resource id.
 */
package talvevia.tramways.content.announcements.sound.fabric;

import com.simibubi.create.content.trains.entity.Carriage;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.sound.v1.FabricSoundInstance;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_4234;
import net.minecraft.class_4237;

import talvevia.tramways.content.announcements.sound.MovingVoiceSoundInstance;

@Environment(EnvType.CLIENT)
public class MovingVoiceSoundInstanceImpl extends MovingVoiceSoundInstance implements FabricSoundInstance {

    protected MovingVoiceSoundInstanceImpl(class_4234 stream, Carriage carriage, class_2338 localPos) {
        super(stream, carriage, localPos);
    }

    /**
     * This is the method that MovingVoiceSoundInstance.create's ExpectPlatform call reaches on
     * Fabric.
     */
    public static MovingVoiceSoundInstance create(class_4234 stream, Carriage carriage, class_2338 localPos) {
        return new MovingVoiceSoundInstanceImpl(stream, carriage, localPos);
    }

    @Override
    public CompletableFuture<class_4234> getAudioStream(class_4237 loader, class_2960 id, boolean repeatInstantly) {
        return CompletableFuture.completedFuture(stream);
    }
}
