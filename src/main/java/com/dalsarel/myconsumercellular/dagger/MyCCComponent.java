/*
 * Singleton-scoped Dagger component assembled from MyCCAppModule, exposing every inject method
 * declared in BaseComponent.
 */
package com.dalsarel.myconsumercellular.dagger;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = MyCCAppModule.class)
public interface MyCCComponent extends BaseComponent {
}
