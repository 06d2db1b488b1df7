// Stand-in for NeoForge's DeferredRegister: makes its entries on its registry's event.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;

import net.neoforged.bus.api.*;

public record DeferredRegister<T>(String key, String namespace, Map<String, Supplier<?>> factories) {
    public static <T> DeferredRegister<T> create(String key, String namespace) {
        return new DeferredRegister<>(key, namespace, new LinkedHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <I extends T> Supplier<I> register(String name, Supplier<? extends I> factory) {
        String id = namespace + ":" + name;
        Object[] entry = new Object[1];
        // A repeated name silently replaces the earlier factory here, while NeoForge's
        // DeferredRegister throws on a duplicate registration.
        factories.put(id, () -> entry[0] = factory.get());
        return () -> (I) Objects.requireNonNull(entry[0], () -> "Not registered yet: " + id);
    }

    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> {
            if (event.key.equals(key)) {
                factories.forEach((id, make) -> event.registered.put(id, make.get()));
            }
        });
    }

    public static class RegisterEvent extends Event {
        public final String key;
        public final Map<String, Object> registered = new LinkedHashMap<>();

        public RegisterEvent(String key) {
            this.key = key;
        }
    }
}
