/*
 * Rejects a null context through Preconditions, then builds a new DatacenterComponent; reached
 * through DatacenterComponent.factory.
 */
package com.jallatec.upload.di;

import android.content.Context;

import dagger.internal.Preconditions;

final class DatacenterComponentFactory implements ComponentFactory {

    @Override
    public DatacenterProvider createComponent(Context context) {
        Preconditions.checkNotNull(context);
        return new DatacenterComponent(context);
    }

}
