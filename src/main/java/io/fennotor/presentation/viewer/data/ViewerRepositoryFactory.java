/*
 * Provides ViewerRepository objects through get(); the factory is one shared instance, but get()
 * and createRepository() each build a new repository with no state shared between them.
 */
package io.fennotor.presentation.viewer.data;

import e.d.d_2;

public final class ViewerRepositoryFactory implements d_2<ViewerRepository> {

    private static final ViewerRepositoryFactory instance = new ViewerRepositoryFactory();

    public static ViewerRepositoryFactory getInstance() {
        return instance;
    }

    public static ViewerRepository createRepository() {
        return new ViewerRepository();
    }

    @Override
    public ViewerRepository get() {
        return createRepository();
    }

}
