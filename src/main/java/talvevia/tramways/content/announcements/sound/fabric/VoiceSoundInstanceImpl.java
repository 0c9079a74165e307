/*
 * Fabric version of VoiceSoundInstance that serves the stream it was built with instead of loading
 * audio by id.
 */
package talvevia.tramways.content.announcements.sound.fabric;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.sound.v1.FabricSoundInstance;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_4234;
import net.minecraft.class_4237;

import talvevia.tramways.content.announcements.sound.VoiceSoundInstance;

@Environment(EnvType.CLIENT)
public class VoiceSoundInstanceImpl extends VoiceSoundInstance implements FabricSoundInstance {
    protected VoiceSoundInstanceImpl(class_4234 stream, class_2338 pos) {
        super(stream, pos);
    }

    /**
     * The Fabric target for VoiceSoundInstance's platform-dispatched factory.
     */
    public static VoiceSoundInstance create(class_4234 stream, class_2338 pos) {
        return new VoiceSoundInstanceImpl(stream, pos);
    }

    @Override
    public CompletableFuture<class_4234> getAudioStream(class_4237 loader, class_2960 id, boolean repeatInstantly) {
        return CompletableFuture.completedFuture(stream);
    }
}
