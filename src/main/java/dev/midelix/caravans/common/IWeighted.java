/*
 * Weighted random choice over elements that report an integer weight.
 */
package dev.midelix.caravans.common;

import java.util.List;

import net.minecraft.util.RandomSource;

import org.jetbrains.annotations.Nullable;

public interface IWeighted {

    int weight();

    /**
     * Sums all weights and draws with m_188503_(total). It then subtracts each weight in list
     * order until the roll goes negative: with weights 2, 5 and roll 3, 3-2=1 stays, then 1-5=-4
     * returns the second element. An empty list or a total of zero or less gives null.
     */
    static @Nullable <T extends IWeighted> T pickRandom(List<T> elements, RandomSource random) {
        if (elements.isEmpty()) return null;
        var totalWeight = 0;
        for (final var element : elements)
            totalWeight += element.weight();
        if (totalWeight <= 0) return null;
        var roll = random.m_188503_(totalWeight);
        for (final var element : elements) {
            roll -= element.weight();
            if (roll < 0) return element;
        }
        return null;
    }
}
