/*
 * Leader caravan data, adding a caravan type and the set of player ids already notified. aiStep
 * first runs the inherited countdown. When the encounter toast setting is on, m_5776_ is false and
 * f_19797_ is a multiple of 40, it finds ServerPlayers within the entity's box grown by 32. Each
 * player whose UUID is new to the set gets a ClientboundEncounterPayload. The set is saved through
 * the codec, so a player is notified once per leader across reloads.
 */
package dev.midelix.caravans.common.data;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import dev.midelix.caravans.PillagerCaravans;
import dev.midelix.caravans.common.network.ClientboundEncounterPayload;
import dev.midelix.caravans.config.CommonConfig;
import dev.midelix.fragmentum.api.network.FragmentumNetworking;

import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import lombok.Getter;

import net.minecraft.core.UUIDUtil;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.Nullable;

public final class CaravanLeaderData extends CaravanData {

    /**
     * Fallback type that create uses when no caravan type is given.
     */
    public static final ResourceLocation INVALID_TYPE = PillagerCaravans.id("invalid");

    /**
     * Starts with no tracked players, and a null type becomes INVALID_TYPE so the caravan_type
     * field always has a value to encode.
     */
    public static CaravanLeaderData create(@Nullable ResourceLocation caravanType, int despawnDelay) {
        caravanType = caravanType == null ? INVALID_TYPE : caravanType;
        return new CaravanLeaderData(List.of(), caravanType, despawnDelay);
    }

    /**
     * Field order must match the constructor: player list, type, then delay. The set is written as
     * a list and rebuilt into a HashSet on decode, which drops duplicates.
     */
    public static final Codec<CaravanLeaderData> CODEC = RecordCodecBuilder.create(codec -> codec.group(
            UUIDUtil.f_260719_.listOf().fieldOf("tracked_players").forGetter(CaravanLeaderData::trackedPlayersList),
            ResourceLocation.f_135803_.fieldOf("caravan_type").forGetter(CaravanLeaderData::getCaravanType),
            Codec.INT.fieldOf("despawn_delay").forGetter(CaravanData::getDespawnDelay)
    ).apply(codec, CaravanLeaderData::new));

    /**
     * Mutable and returned by the getter, so ids added from outside also suppress notifications
     * for those players.
     */
    @Getter private final HashSet<UUID> trackedPlayers;
    @Getter private final ResourceLocation caravanType;

    private CaravanLeaderData(List<UUID> trackedPlayers, ResourceLocation caravanType, int despawnDelay) {
        super(despawnDelay);
        this.trackedPlayers = new HashSet<>(trackedPlayers);
        this.caravanType = caravanType;
    }

    @Override
    public Codec<CaravanLeaderData> codec() {
        return CODEC;
    }

    @Override
    public void aiStep(LivingEntity entity) {
        super.aiStep(entity);
        if (!CommonConfig.ENABLE_ENCOUNTER_TOAST.get()) return;
        if (entity.m_9236_().m_5776_()) return;
        // The player search runs only when f_19797_ is a multiple of 40, not on every call.
        if (entity.f_19797_ % 40 != 0) return;
        final var players = entity.m_9236_().m_45976_(ServerPlayer.class, entity.m_20191_().m_82400_(32.0));
        if (players.isEmpty()) return;

        for (final var player : players) {
            // Set.add returns false for an id already present, which skips players who were
            // notified before.
            if (!trackedPlayers.add(player.m_20148_())) continue;
            FragmentumNetworking.INSTANCE.sendTo(player, ClientboundEncounterPayload.forCaravan(caravanType));
        }
    }

    private List<UUID> trackedPlayersList() {
        return List.copyOf(trackedPlayers);
    }
}
