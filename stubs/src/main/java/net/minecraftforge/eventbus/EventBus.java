// Stand-in for Forge's event bus.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;

import net.minecraftforge.eventbus.api.*;

public class EventBus {
    private final Set<Map.Entry<Method, Object>> listeners = new LinkedHashSet<>();

    /** Adds a class's static or an instance's other @SubscribeEvent methods, once; a mismatch throws. */
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                if (Modifier.isStatic(method.getModifiers()) != isClass) {
                    throw new IllegalArgumentException(method.toString());
                }
                listeners.add(Map.entry(method, target));
            }
        }
    }

    public boolean post(Event event) {
        for (Map.Entry<Method, Object> listener : listeners) {
            // Every matching listener runs even after a cancel; Forge orders by priority and skips
            // later listeners that do not receive canceled events.
            if (listener.getKey().getParameterTypes()[0].isInstance(event)) {
                try {
                    listener.getKey().invoke(listener.getValue(), event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return event.isCanceled();
    }
}
