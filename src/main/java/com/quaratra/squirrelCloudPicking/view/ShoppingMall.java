/*
 * Configures Glide, turning off the older manifest-based module discovery.
 */
package com.quaratra.squirrelCloudPicking.view;

import com.bumptech.glide.module.AppGlideModule;

public class ShoppingMall extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
