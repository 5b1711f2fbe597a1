/*
 * Member caravan data, carrying only the inherited despawn countdown.
 */
package dev.midelix.caravans.common.data;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public final class CaravanMemberData extends CaravanData {

    public static CaravanMemberData create(int despawnDelay) {
        return new CaravanMemberData(despawnDelay);
    }

    private CaravanMemberData(int despawnDelay) {
        super(despawnDelay);
    }

    @Override
    public Codec<CaravanMemberData> codec() {
        return CODEC;
    }

    /**
     * The single despawn_delay field maps straight onto the private constructor, so a decoded
     * member resumes with the countdown it was saved with.
     */
    public static final Codec<CaravanMemberData> CODEC = RecordCodecBuilder.create(codec -> codec.group(
            Codec.INT.fieldOf("despawn_delay").forGetter(CaravanData::getDespawnDelay)
    ).apply(codec, CaravanMemberData::new));
}
