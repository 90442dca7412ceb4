// Stand-in for Forge's MinecraftForge and its event bus.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {

    public static final EventBus EVENT_BUS = new EventBus();

    /** Calls the @SubscribeEvent methods of registered classes that take the event. */
    public static class EventBus {

        private final List<Method> listeners = new ArrayList<>();

        public void register(Class<?> subscriber) {
            for (Method m : subscriber.getMethods())
                if (m.isAnnotationPresent(SubscribeEvent.class)) listeners.add(m);
        }

        public void post(Object event) {
            for (Method m : listeners) {
                // Listeners run in registration order here; Forge also orders them by priority.
                if (!m.getParameterTypes()[0].isInstance(event)) continue;
                try {
                    m.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
