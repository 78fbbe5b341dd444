/*
 * Checks that kits, with their items, permissions and changed cooldowns, are written on stop and
 * read back when the server starts again in the same folder, and that a removal lasts too.
 */
package code.CreeperKits;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class RestartTest extends ServerTest {
	@Test
	void kitsSurviveARestart() throws Exception {
		run("op Steve", "as Steve kitcreate starter", "put Steve BREAD 5", "put Steve IRON_SWORD 1", "close Steve",
				"as Steve kitcreate vip kits.vip 60", "put Steve DIAMOND 2", "close Steve", "kitcooldown starter 10", "stop");
		start();
		assertEquals("[BREAD x5, IRON_SWORD x1] no_permission 10", describe("starter"));
		assertEquals("[DIAMOND x2] kits.vip 60", describe("vip"));
		assertEquals("Steve carries [BREAD x5, IRON_SWORD x1]; at his feet: []\n", run("as Steve kit starter", "inv Steve"));
		run("kitremove starter", "stop");
		start();
		assertEquals("Kits: vip \n", run("kitlist"));
	}
}
