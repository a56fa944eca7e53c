package com.jallatec.sdk.defaultsetting;

import com.jallatec.sdk.openapi.defaultsetting.CategoryApp;
import com.jallatec.sdk.openapi.defaultsetting.DefaultCategory;

import java.util.List;

/**
 * Queries and changes the default app per category, and registers observers for changes in one
 * category.
 */
public interface IAppSetting {

    /**
     * Category names for the category parameter of the methods below.
     */
    String PHONE = "phone";
    String MEDIA = "media";
    String MAP = "map";

    /**
     * Get default app category info.
     */
    DefaultCategory getDefaultCategory(String category);

    /**
     * Get apps under category.
     */
    List<CategoryApp> getCategoryApps(String category);


    /**
     * Get current default app.
     */
    String getDefaultApp(String category);

    /**
     * Set app as default.
     */
    boolean setDefaultApp(String category, String scheme);


    /**
     * Register default app state change listener.
     */
    boolean registerDefaultChangeListener(DefaultAppSettingObserver listener,
            String category);


    /**
     * Unregister default app state change listener.
     */
    boolean unregisterDefaultChangeListener(DefaultAppSettingObserver listener,
            String category);
}
