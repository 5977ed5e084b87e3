package com.elreno.wireframed;

import net.fabricmc.api.ModInitializer;

/**
 * Common entry point; its initializer does no work on either side.
 */
public class Wireframed implements ModInitializer {
    @Override
    public void onInitialize() {
        // Keybindings are registered in WireframedClient
    }
}
