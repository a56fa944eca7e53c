/*
 * Factory contract that builds a DatacenterProvider from an Android context.
 */
package com.jallatec.upload.di;

import android.content.Context;

public interface ComponentFactory {

    DatacenterProvider createComponent(Context context);

}
