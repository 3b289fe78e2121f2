/*
 * Logs one info message on the common mod initializer, through a logger named by the MOD_ID string
 * that the client class also uses.
 */
package galreren.binds.galreren_binds_1_16_5;

import net.fabricmc.api.ModInitializer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Galreren_binds_1_16_5 implements ModInitializer {
    public static final String MOD_ID = "galreren_binds";
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Galreren Binds initialized.");
    }
}
