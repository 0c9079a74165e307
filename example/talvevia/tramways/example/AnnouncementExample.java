/*
 * Sets up one level and one carriage whose entity belongs to that level's dimension. It then
 * creates a fixed voice and a moving voice on one stream and prints, for each voice, whether the
 * stream lookup returns that stream and where the voice is. Each argument is then read as a yaw
 * for the entity, followed by one tick and a print of the moving voice's position. Finally the
 * entity reference is cleared and one more tick shows the done flag.
 */
package talvevia.tramways.example;

import com.simibubi.create.content.trains.entity.Carriage;
import com.simibubi.create.content.trains.entity.CarriageContraptionEntity;

import java.lang.ref.WeakReference;

import net.minecraft.class_1113;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4234;
import net.minecraft.class_5321;

import talvevia.tramways.content.announcements.sound.MovingVoiceSoundInstance;
import talvevia.tramways.content.announcements.sound.VoiceSoundInstance;
import talvevia.tramways.content.announcements.sound.fabric.MinimalSoundEngineImpl;

/**
 * Plays the Minecraft client's part: a level with one carriage, both voices, their streams, and
 * ticks of the moving voice as the carriage turns.
 */
public class AnnouncementExample {
    public static void main(String[] args) {
        class_1937 level = new class_1937(new class_5321<>());
        // The test shows that a moving voice with no client level ends on its first tick, so the
        // level is set here before any tick.
        class_310.method_1551().field_1687 = level;
        CarriageContraptionEntity entity = new CarriageContraptionEntity();
        entity.anchor = new class_243(10.7, 64, -3.2);
        Carriage carriage = new Carriage();
        Carriage.DimensionalCarriageEntity dce = new Carriage.DimensionalCarriageEntity();
        dce.entity = new WeakReference<>(entity);
        // The entry is stored under this level's own dimension key; with no entry for that key,
        // the test shows the moving voice ends on its next tick.
        carriage.entities.put(level.method_27983(), dce);

        // An empty anonymous stream is enough, because it is only compared by identity with what
        // the lookup returns.
        class_4234 stream = new class_4234() { };
        class_1113 fixed = VoiceSoundInstance.create(stream, new class_2338(5, 70, 5));
        MovingVoiceSoundInstance moving = MovingVoiceSoundInstance.create(stream, carriage, new class_2338(2, 1, 0));
        for (class_1113 voice : new class_1113[] {fixed, moving}) {
            System.out.println("same stream: " + (MinimalSoundEngineImpl.getStream(voice).join() == stream) + ", at " + at(voice));
        }
        // An argument that is not a float throws NumberFormatException and ends the run;
        // initialYaw stays 0 here, unlike in the test.
        for (String yaw : args) {
            entity.yaw = Float.parseFloat(yaw);
            moving.method_16896();
            System.out.println("yaw " + yaw + ": " + at(moving));
        }
        // Clearing the weak reference stands for the entity being unloaded; the test expects the
        // done flag printed next to be true.
        dce.entity.clear();
        moving.method_16896();
        System.out.println("unloaded, done: " + moving.method_4793());
    }

    static String at(class_1113 voice) {
        return voice.method_4784() + " " + voice.method_4779() + " " + voice.method_4778();
    }
}
