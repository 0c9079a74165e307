/*
 * Plays a voice stream at a fixed spot on a moving train carriage. Each method_16896 call finds
 * the carriage's contraption entity in the client's current level, maps localPos through that
 * entity's anchor and rotation, and stores the result as the sound's position. A missing level,
 * carriage dimension entry or entity stops the instance for good, and method_4793 then returns
 * true.
 */
package talvevia.tramways.content.announcements.sound;

import com.simibubi.create.content.contraptions.OrientedContraptionEntity;
import com.simibubi.create.content.contraptions.StructureTransform;
import com.simibubi.create.content.trains.entity.Carriage;
import com.simibubi.create.content.trains.entity.CarriageContraptionEntity;

import dev.architectury.injectables.annotations.ExpectPlatform;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1117;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4234;

import talvevia.tramways.content.announcements.sound.fabric.MovingVoiceSoundInstanceImpl;

@Environment(EnvType.CLIENT)
public class MovingVoiceSoundInstance extends VoiceSoundInstance implements class_1117 {

    /**
     * Looked up again on every update; no entity reference is kept.
     */
    final Carriage carriage;
    final class_2338 localPos;

    /**
     * Only stop sets this, and nothing clears it.
     */
    boolean stopped = false;

    protected MovingVoiceSoundInstance(class_4234 stream, Carriage carriage, class_2338 localPos) {
        super(stream, class_2338.field_10980);
        this.carriage = carriage;
        this.localPos = localPos;
    }

    /**
     * ExpectPlatform sends this call to the platform's create with the same signature, which is
     * MovingVoiceSoundInstanceImpl.create on Fabric.
     */
    @ExpectPlatform
    public static MovingVoiceSoundInstance create(class_4234 stream, Carriage carriage, class_2338 localPos) {
        return MovingVoiceSoundInstanceImpl.create(stream, carriage, localPos);
    }

    // Maps positions local to the contraption into world positions, using its anchor and rotation
    private StructureTransform makeStructureTransform(OrientedContraptionEntity entity) {
        // Half a block is added on each axis before the anchor becomes the whole-block offset.
        class_243 anchor = entity.getAnchorVec().method_1031(0.5, 0.5, 0.5);
        class_2338 offset =
            new class_2338(class_3532.method_15357(anchor.field_1352), class_3532.method_15357(anchor.field_1351), class_3532.method_15357(anchor.field_1350));
        // Rotation is initial yaw minus current yaw, so yaw 90 with initial yaw 0 gives -90.
        return new StructureTransform(offset, 0, -entity.yaw + entity.getInitialYaw(), 0);
    }

    private void stop() {
        stopped = true;
        field_5446 = false;
    }

    @Override
    public boolean method_4793() {
        return stopped;
    }

    @Override
    public void method_16896() {
        class_1937 level = class_310.method_1551().field_1687;
        if (level == null) {
            stop();
            return;
        }
        // A null result means the carriage has no entry for the current level's dimension.
        Carriage.DimensionalCarriageEntity dce = carriage.getDimensionalIfPresent(level.method_27983());
        if (dce == null) {
            stop();
            return;
        }
        CarriageContraptionEntity cce = dce.entity.get();
        if (cce == null) {
            stop();
            return;
        }
        // Recomputed on each update from the current anchor and yaw, so the sound moves and turns
        // with the carriage.
        class_2338 realPos = makeStructureTransform(cce).apply(localPos);
        field_5439 = realPos.method_10263();
        field_5450 = realPos.method_10264();
        field_5449 = realPos.method_10260();
    }
}
