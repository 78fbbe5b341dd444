/*
 * Checks that a fresh server has no kits and that stopping it writes config.yml with a sample kit,
 * tagged with the kit class under ==, whose anvil item keeps its amount, enchantment, name and
 * lore.
 */
package code.CreeperKits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class StartTest extends ServerTest {
	@Test
	void loadsFromPluginYmlAndWritesTheSampleKitOnStop() throws Exception {
		assertEquals("Kits: \n", run("kitlist", "stop"));
		String config = Files.readString(folder.toPath().resolve("plugins/CreeperKits/config.yml"));
		assertTrue(config.contains("example-kit:\n  ==: code.CreeperKits.Kit\n"), config);
		for (String part : new String[] { "type: ANVIL", "amount: 6", "FIRE_ASPECT: 3", "name: Item Name Goes Here",
				"- Lore line 1\n    - Lore line 2" })
			assertTrue(config.contains(part), part);
	}
}
