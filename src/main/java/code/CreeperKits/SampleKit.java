/*
 * Writes an example kit under "example-kit" in the config and saves it. It shows how a kit with a
 * permission and an enchanted, renamed item with lore looks once serialized. It does not add the
 * kit to the loaded kits.
 */
package code.CreeperKits;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.MaterialData;

public class SampleKit {
	@SuppressWarnings("deprecation")
	public static void samplekit() {
		ArrayList<ItemStack> list = new ArrayList<ItemStack>(); 
		ItemStack item = new ItemStack(Material.ANVIL);
		// The unsafe form allows Fire Aspect on an anvil, which the checked addEnchantment would
		// reject.
		item.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 3);
		item.setAmount(6);
		MaterialData data = item.getData();
		data.setData((byte) 3);
		item.setData(data);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName("Item Name Goes Here");
		ArrayList<String> lore = new ArrayList<String>();
		lore.add("Lore line 1");
		lore.add("Lore line 2");
		meta.setLore(lore);
		item.setItemMeta(meta);
		list.add(item);
		Kit kit = new Kit("kit_name", list, "kit_permission");
		// This must run after the plugin instance is published, because it goes through that
		// static field.
		KitsMain.CreeperKits.getConfig().set("example-kit", kit);
		KitsMain.CreeperKits.saveConfig();
	}
}
