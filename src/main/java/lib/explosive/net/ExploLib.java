/*
 * Empty mod class for id explolib, which Forge constructs when it loads the mod.
 */
package lib.explosive.net;

import net.minecraftforge.fml.common.Mod;

@Mod("explolib")
public class ExploLib {
}
