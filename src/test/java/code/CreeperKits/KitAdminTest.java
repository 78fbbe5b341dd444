/*
 * Drives the kit admin commands through console lines and checks the exact text they print, as
 * plain console output and as a player's JSON chat. Each test starts with two kits made by an
 * operator: starter with five bread, no permission and the default cooldown, and vip with two
 * diamonds under kits.vip for 60 seconds.
 */
package code.CreeperKits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class KitAdminTest extends ServerTest {
	@BeforeEach
	void kits() {
		// A kit is stored only when close ends the editor that kitcreate opened, so each put must
		// come between the two.
		run("op Steve", "as Steve kitcreate starter", "put Steve BREAD 5", "close Steve",
				"as Steve kitcreate vip kits.vip 60", "put Steve DIAMOND 2", "close Steve");
	}

	@Test
	void list() {
		// The regex accepts the two names in either order, each followed by a space.
		assertTrue(run("kitlist").matches("Kits: (starter vip|vip starter) \n"));
		String chat = run("as Steve kitlist");
		assertTrue(chat.startsWith("[Steve] {\"text\":\"\",\"extra\":[{\"text\":\"Kits: \",\"color\":\"green\"},"), chat);
		assertTrue(chat.contains("{\"text\":\"vip\",\"color\":\"light_purple\",\"hoverEvent\":{\"action\":\"show_text\","
				+ "\"value\":\"§aPermission: §ekits.vip\\n§aCooldown: §e60 §aseconds\"}}"), chat);
		// With no permission the tooltip's first line is empty, so it opens with the newline.
		assertTrue(chat.contains("\"starter\",\"color\":\"light_purple\",\"hoverEvent\":{\"action\":\"show_text\","
				+ "\"value\":\"\\n§aCooldown: §e300 §aseconds\"}}"), chat);
	}

	@Test
	void permission() {
		// Setting prints nothing; only the read-back appears.
		assertEquals("§aThe permission for the kit §2vip§a is §dkits.gold§a.\n",
				run("kitpermission vip kits.gold", "kitpermission vip"));
	}

	@Test
	void remove() {
		assertEquals("Kits: starter \n", run("kitremove vip", "kitlist"));
	}

	@Test
	void cooldown() {
		run("kitcooldown starter 10", "as Alex kit starter");
		ticks(1);
		// 10 seconds is 200 ticks; one tick later 199 remain, shown as 9 whole seconds.
		assertEquals("[Alex] §cWait for the kit to cool down! (9 seconds)\n", run("as Alex kit starter"));
	}

	@Test
	void refusals() {
		assertEquals("§cInvalid kit!\n/kitpermission <kit> [permission]\n§cThat kit does not exist!\n/kitremove <kit>\n"
				+ "§cInvalid kit!\n/kitcooldown <kit> <seconds>\n",
				run("kitpermission nope", "kitremove nope", "kitcooldown nope 5"));
		// Zero gets the negative-cooldown message, while a non-number prints only the usage.
		assertEquals("§cSeriously? Seriously. How can a negative cooldown be a thing?\n/kitcooldown <kit> <seconds>\n"
				+ "/kitcooldown <kit> <seconds>\n", run("kitcooldown starter 0", "kitcooldown starter abc"));
		assertEquals("[Alex] §cYou don't have permission for this.\n[Alex] /kitpermission <kit> [permission]\n"
				+ "[Alex] §cYou don't have permission!\n[Alex] §cYou don't have permission.\n[Alex] /kitremove <kit>\n",
				run("as Alex kitpermission vip kits.x", "as Alex kitcooldown vip 5", "as Alex kitremove vip"));
		// None of the refusals above changed either kit.
		assertEquals("[DIAMOND x2] kits.vip 60", describe("vip"));
		assertEquals("[BREAD x5] no_permission 300", describe("starter"));
	}
}
