/*
 * Checks three cases: a fixed voice sits on its block coordinates and its stream can be found
 * again; a moving voice follows the carriage entity's yaw and stays done once the entity is gone;
 * a missing client level or a missing dimension entry ends the moving voice.
 */
package talvevia.tramways.content.announcements.sound;

import static org.junit.jupiter.api.Assertions.*;

import com.simibubi.create.content.trains.entity.Carriage;
import com.simibubi.create.content.trains.entity.CarriageContraptionEntity;

import java.lang.ref.WeakReference;

import net.minecraft.class_1102;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_4234;
import net.minecraft.class_5321;

import org.junit.jupiter.api.Test;

import talvevia.tramways.content.announcements.sound.fabric.MinimalSoundEngineImpl;

/**
 * The fixed voice, the moving voice and the stream lookup, joined as the client joins them.
 */
class VoiceSoundInstanceTest {
    /**
     * JUnit creates a new instance of the test class for each test, so these objects start fresh
     * every time; the client singleton is shared, which is why moving() reassigns its level.
     */
    final class_4234 stream = new class_4234() { };
    final class_1937 level = new class_1937(new class_5321<>());
    final CarriageContraptionEntity entity = new CarriageContraptionEntity();
    final Carriage carriage = new Carriage();
    final Carriage.DimensionalCarriageEntity dce = new Carriage.DimensionalCarriageEntity();

    MovingVoiceSoundInstance moving() {
        class_310.method_1551().field_1687 = level;
        entity.anchor = new class_243(10.7, 64, -3.2);
        // Yaw and initial yaw both start at 90; the positions expected below depend on this
        // starting state.
        entity.yaw = entity.initialYaw = 90;
        dce.entity = new WeakReference<>(entity);
        carriage.entities.put(level.method_27983(), dce);
        return MovingVoiceSoundInstance.create(stream, carriage, new class_2338(2, 1, 0));
    }

    static void assertAt(class_1102 v, double... xyz) {
        assertArrayEquals(xyz, new double[] {v.method_4784(), v.method_4779(), v.method_4778()});
    }

    @Test
    void fixedVoice() {
        VoiceSoundInstance voice = VoiceSoundInstance.create(stream, new class_2338(5, 70, -5));
        assertAt(voice, 5, 70, -5);
        assertSame(stream, MinimalSoundEngineImpl.getStream(voice).join());
        // A sound instance not built by a create factory has no stream, and the lookup throws from
        // the call itself, before any join.
        assertThrows(RuntimeException.class, () -> MinimalSoundEngineImpl.getStream(new class_1102() { }));
    }

    @Test
    void movingVoiceFollowsCarriageUntilUnloaded() {
        MovingVoiceSoundInstance voice = moving();
        voice.method_16896();
        // Expected position after the first tick, with the local offset (2, 1, 0) and an anchor of
        // (10.7, 64, -3.2).
        assertAt(voice, 13, 65, -3);
        entity.yaw += 90;
        voice.method_16896();
        // A further quarter turn moves the voice to (11, 65, -1); X and Z change and Y stays at
        // 65.
        assertAt(voice, 11, 65, -1);
        assertFalse(voice.method_4793());
        assertSame(stream, MinimalSoundEngineImpl.getStream(voice).join());
        dce.entity.clear();
        voice.method_16896();
        // Restoring the reference after one tick with it cleared must not revive the voice,
        // because once done it stays done.
        dce.entity = new WeakReference<>(entity);
        voice.method_16896();
        assertTrue(voice.method_4793());
    }

    @Test
    void movingVoiceStopsWithoutLevelOrEntityInDimension() {
        MovingVoiceSoundInstance voice = moving();
        // Clears the shared client level; the next call to moving() sets it again.
        class_310.method_1551().field_1687 = null;
        voice.method_16896();
        assertTrue(voice.method_4793());
        voice = moving();
        // Leaves the carriage with no entity for any dimension.
        carriage.entities.clear();
        voice.method_16896();
        assertTrue(voice.method_4793());
    }
}
