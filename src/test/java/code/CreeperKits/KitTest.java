/*
 * Checks claiming with kit: the permission a kit needs, the cooldown between one player's claims,
 * and that items that do not fit the 36 slots are dropped at the player's feet.
 */
package code.CreeperKits;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class KitTest extends ServerTest {
	@BeforeEach
	void quick() {
		run("op Admin", "as Admin kitcreate quick kits.quick 3", "put Admin BREAD 5", "close Admin");
	}

	@Test
	void claimWaitsForTheCooldown() {
		assertEquals("Steve carries [BREAD x5]; at his feet: []\n", run("perm Steve kits.quick", "as Steve kit quick", "inv Steve"));
		ticks(1);
		// 3 seconds is 60 ticks; one tick in, 59 remain and show as 2 whole seconds, and after 59
		// ticks the last one still shows as 0.
		assertEquals("[Steve] §cWait for the kit to cool down! (2 seconds)\n", run("as Steve kit quick"));
		ticks(58);
		assertEquals("[Steve] §cWait for the kit to cool down! (0 seconds)\n", run("as Steve kit quick"));
		ticks(1);
		assertEquals("Steve carries [BREAD x10]; at his feet: []\n", run("as Steve kit quick", "inv Steve"));
		// Claiming hands out copies and leaves the kit's items as they were.
		assertEquals("[BREAD x5] kits.quick 3", describe("quick"));
	}

	@Test
	void refusals() {
		assertEquals("[Alex] §cYou don't have permission for this kit.\nAlex carries []; at his feet: []\n",
				run("as Alex kit quick", "inv Alex"));
		assertEquals("§cYou must be a player to get a kit!\n", run("kit quick"));
		assertEquals("[Steve] §cThis kit does not exist!\n[Steve] /kit <name>\n", run("as Steve kit nope"));
	}

	@Test
	void whatDoesNotFitIsDroppedAtTheFeet() {
		// Two claims give 2560 stone, 40 stacks of 64: 36 fill the slots and 4 land at his feet.
		run("as Admin kitcreate stone", "put Admin STONE 1280", "close Admin", "as Admin kit stone");
		assertEquals("Admin carries " + Collections.nCopies(36, "STONE x64") + "; at his feet: "
				+ Collections.nCopies(4, "STONE x64") + "\n", run("as Admin kit stone", "inv Admin"));
	}
}
