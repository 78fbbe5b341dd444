/*
 * Checks that kitcreate and kitedit open an editor for an operator and store its items only when
 * it closes, with permission and cooldown optional, and that bad callers or arguments store
 * nothing.
 */
package code.CreeperKits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class KitCreateTest extends ServerTest {
	@Test
	void createStoresTheKitWhenTheEditorCloses() {
		assertEquals("[Steve] §aClose the inventory to create the kit.\n",
				run("op Steve", "as Steve kitcreate vip kits.vip 60", "put Steve DIAMOND 2"));
		assertTrue(KitsMain.kits.isEmpty());
		// Without a cooldown argument the kit gets 300 seconds.
		run("close Steve", "as Steve kitcreate vip2 kits.vip", "put Steve BREAD 1", "close Steve");
		assertEquals("[DIAMOND x2] kits.vip 60", describe("vip"));
		assertEquals("[BREAD x1] kits.vip 300", describe("vip2"));
	}

	@Test
	void editStoresWhatTheEditorHoldsWhenItCloses() {
		// The editor starts with the kit's bread, so the added diamonds join it.
		run("op Steve", "as Steve kitcreate starter", "put Steve BREAD 5", "close Steve", "as Steve kitedit starter",
				"put Steve DIAMOND 2", "close Steve");
		assertEquals("[BREAD x5, DIAMOND x2] no_permission 300", describe("starter"));
	}

	@Test
	void refusals() {
		String usage = "[Steve] /kitcreate <name> [permission] [cooldown]\n";
		assertEquals("§cYou must be a player to create a kit.\n", run("op Steve", "kitcreate x"));
		// The non-number cooldown opens no editor, so the put that follows finds none.
		assertEquals(usage + "Steve has no inventory open\n" + usage,
				run("as Steve kitcreate x kits.x abc", "put Steve BREAD 1", "as Steve kitcreate"));
		assertEquals("[Alex] §cYou don't have permission.\n", run("as Alex kitcreate x"));
		assertEquals("[Steve] §cThis kit doesn't exist!\n[Steve] /kitedit <kit>\n", run("as Steve kitedit nope"));
		assertTrue(KitsMain.kits.isEmpty());
	}
}
