// Stand-in for the mod loader's Mixin blackboard: global properties in a plain map.
package stubs.mixin;

import java.util.*;

import org.spongepowered.asm.service.*;

public final class Properties extends HashMap<IPropertyKey, Object> implements IGlobalPropertyService {

    private record Key(String name) implements IPropertyKey {}

    @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
    @Override public void setProperty(IPropertyKey key, Object value) { put(key, value); }
    @Override public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    @SuppressWarnings("unchecked")
    @Override public <T> T getProperty(IPropertyKey key, T fallback) { return (T) getOrDefault(key, fallback); }
    @Override public String getPropertyString(IPropertyKey key, String fallback) {
        return Objects.toString(get(key), fallback);
    }
}
