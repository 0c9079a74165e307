/*
 * Gets the audio stream from a sound instance through Fabric's FabricSoundInstance hook and throws
 * for any other kind of instance.
 */
package talvevia.tramways.content.announcements.sound.fabric;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.client.sound.v1.FabricSoundInstance;
import net.minecraft.class_1113;
import net.minecraft.class_4234;

public class MinimalSoundEngineImpl {
    public static CompletableFuture<class_4234> getStream(class_1113 instance) {
        if (instance instanceof FabricSoundInstance fsi) {
            // The voice instances in this package ignore these arguments and return their stored
            // stream, so passing nulls works for them.
            return fsi.getAudioStream(null, null, false);
        } else throw new RuntimeException("Expected a FabricSoundInstance");
    }
}
