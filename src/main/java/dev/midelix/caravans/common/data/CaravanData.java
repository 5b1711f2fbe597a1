/*
 * Base for caravan state kept on an entity, holding a despawn countdown shared by the leader and
 * member kinds. CODEC dispatches on each instance's codec() through the DATA_TYPE registry, whose
 * entries bootstrap registers as "leader" and "member". save and load move that encoding into and
 * out of a CompoundTag under a single key. aiStep runs the countdown unless m_5776_ is true for
 * the entity's level.
 */
package dev.midelix.caravans.common.data;

import com.mojang.serialization.Codec;

import dev.midelix.caravans.common.registry.CaravanRegistries;
import dev.midelix.fragmentum.api.registry.BootstrapContext;

import java.util.function.Function;

import lombok.Getter;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

import org.jetbrains.annotations.Nullable;

public abstract class CaravanData {

    public static final Codec<CaravanData> CODEC = CaravanRegistries.DATA_TYPE
            .m_194605_()
            .dispatch(CaravanData::codec, Function.identity());

    /**
     * Equals 6000. While the entity's f_19281_ flag is set, maybeDespawn raises the countdown to
     * at least this value.
     */
    public static final int DESPAWN_DELAY_IN_COMBAT = 20 * 60 * 5;
    private static final String TAG_NAME = "CaravanData";

    /**
     * Drops by one per maybeDespawn call outside the flagged state, and both subclass codecs
     * persist it as despawn_delay.
     */
    @Getter private int despawnDelay;

    protected CaravanData(int despawnDelay) {
        this.despawnDelay = despawnDelay;
    }

    public abstract Codec<? extends CaravanData> codec();

    public void aiStep(LivingEntity entity) {
        if (entity.m_9236_().m_5776_()) return;
        maybeDespawn(entity);
    }

    /**
     * Null data or a failed encode leaves the tag untouched, so no partial entry is ever written.
     */
    public static void save(@Nullable CaravanData data, CompoundTag tag) {
        if (data == null) return;
        final @Nullable Tag packedData = CODEC.encodeStart(NbtOps.f_128958_, data).result().orElse(null);
        if (packedData == null) return;
        tag.m_128365_(TAG_NAME, packedData);
    }

    /**
     * Returns null when the tag is null, has no CaravanData entry of kind 10, or fails to parse,
     * so callers must handle absent state.
     */
    public static @Nullable CaravanData load(@Nullable CompoundTag tag) {
        if (tag == null || !tag.m_128425_(TAG_NAME, 10)) return null;
        return CODEC.parse(NbtOps.f_128958_, tag.m_128469_(TAG_NAME)).result().orElse(null);
    }

    public static void bootstrap(BootstrapContext<Codec<? extends CaravanData>> context) {
        context.register("leader", () -> CaravanLeaderData.CODEC);
        context.register("member", () -> CaravanMemberData.CODEC);
    }

    public boolean maybeDespawn(LivingEntity entity) {
        return maybeDespawn(entity, false, true);
    }

    /**
     * Entities for which m_8077_ or m_146898_ is true never count down or despawn. While f_19281_
     * is set, the delay is raised to at least DESPAWN_DELAY_IN_COMBAT instead of decremented, so
     * 120 becomes 6000 while 7000 stays. Removal happens at zero or below, or at once with
     * ignoreDelay, even while the flag is set. With dropLeash, m_21455_(true, false) is called on
     * mobs first.
     */
    public boolean maybeDespawn(LivingEntity entity, boolean ignoreDelay, boolean dropLeash) {
        if (!canDespawn(entity)) return false;
        if (entity.m_21231_().f_19281_) {
            despawnDelay = Math.max(despawnDelay, DESPAWN_DELAY_IN_COMBAT);
        } else {
            despawnDelay -= 1;
        }
        if (despawnDelay > 0 && !ignoreDelay) return false;
        if (dropLeash && entity instanceof Mob mob) {
            mob.m_21455_(true, false);
        }
        entity.m_142687_(Entity.RemovalReason.DISCARDED);
        return true;
    }

    private boolean canDespawn(LivingEntity entity) {
        return !entity.m_8077_() && !entity.m_146898_();
    }
}
