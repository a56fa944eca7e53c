/*
 * Builds the upload object graph by hand. A context instance feeds the SceneEngineManagerFactory
 * and UploadServiceManagerFactory providers, and the scene engine provider also takes the shared
 * scene client factory. Both feed the UploadDispatcher that getDatacenter returns. DoubleCheck
 * wraps every provider except the context one, so each object is created on its first request and
 * then reused.
 */
package com.jallatec.upload.di;

import android.content.Context;

import com.jallatec.upload.SceneEngineManagerFactory;
import com.jallatec.upload.UploadDispatcher;
import com.jallatec.upload.UploadDispatcherFactory;
import com.jallatec.upload.UploadServiceManagerFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DatacenterComponent implements DatacenterProvider {

    private Provider<Context> contextProvider;

    private Provider clientProvider;

    private Provider settingsProvider;

    private Provider<UploadDispatcher> datacenterProvider;

    DatacenterComponent(Context context) {
        initProviders(context);
    }

    public static ComponentFactory factory() {
        return new DatacenterComponentFactory();
    }

    private void initProviders(Context context) {
        contextProvider = InstanceFactory.create(context);
        clientProvider = DoubleCheck.provider(SceneEngineManagerFactory.create(contextProvider, SmartSceneClientFactory.getInstance()));
        settingsProvider = DoubleCheck.provider(UploadServiceManagerFactory.create(contextProvider));
        // Built last because it depends on the two providers created above.
        datacenterProvider = DoubleCheck.provider(UploadDispatcherFactory.create(clientProvider, settingsProvider));
    }

    @Override
    public UploadDispatcher getDatacenter() {
        return datacenterProvider.get();
    }
}
