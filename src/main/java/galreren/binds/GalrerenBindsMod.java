/*
 * Common entry point; onInitialize only writes one info message through LOGGER, a logger named
 * after MOD_ID.
 */
package galreren.binds;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GalrerenBindsMod implements ModInitializer {

    public static final String MOD_ID = "galreren_binds";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Galreren Binds initialized.");
    }
}
