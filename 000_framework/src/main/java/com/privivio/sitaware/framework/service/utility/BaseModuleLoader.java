package com.privivio.sitaware.framework.service.utility;

import java.util.Map;

/**
 * Base of the module loaders: takes the services a module requires from a shared service map and
 * registers the services the module offers in it.
 */
public abstract class BaseModuleLoader {

    private Map<Class<?>, Object> services;

    /**
     * Services that must be in the map before onStart runs.
     */
    protected abstract Class<?>[] getRequiredServices();

    protected abstract void onStart();

    /**
     * Keeps the map, checks that every required service is in it, then calls onStart.
     *
     * @throws IllegalStateException naming the first required service missing from the map
     */
    public void start(Map<Class<?>, Object> services) {
        this.services = services;
        for (Class<?> requiredService : getRequiredServices()) {
            if (!services.containsKey(requiredService)) {
                throw new IllegalStateException("Required service is missing: " + requiredService.getName());
            }
        }
        onStart();
    }

    protected <T> T getService(Class<T> type) {
        return type.cast(services.get(type));
    }

    protected <T> void registerService(T service, Class<T> type) {
        services.put(type, service);
    }
}
