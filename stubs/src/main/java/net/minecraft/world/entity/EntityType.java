// Stand-in for Minecraft 1.20.1's EntityType: makes entities of one kind and size.
package net.minecraft.world.entity;

import java.util.function.*;

import net.minecraft.core.registries.*;
import net.minecraft.world.entity.animal.horse.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public record EntityType<T extends Entity>(BiFunction<EntityType<T>, Level, T> factory, float width, float height) {

    public static final EntityType<Player> f_20532_ = new EntityType<>(null, 0.6F, 1.8F);
    // A pillager is a plain pathfinding mob here.
    public static final EntityType<PathfinderMob> f_20513_ = new EntityType<>((type, level) -> new PathfinderMob(type, level) {}, 0.6F, 1.95F);
    public static final EntityType<Llama> f_20466_ = new EntityType<>(Llama::new, 0.9F, 1.87F);

    public T m_20615_(Level level) {
        return factory.apply(this, level);
    }

    @Override
    public String toString() {
        return String.valueOf(BuiltInRegistries.f_256780_.m_7981_(this));
    }
}
