// Stand-in for the Bukkit API: a stack of items.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.configuration.serialization.ConfigurationSerializable;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.MaterialData;

public class ItemStack implements ConfigurationSerializable {
	private final Material type;
	private int amount;
	private byte data;
	private final Map<String, Integer> enchantments = new LinkedHashMap<String, Integer>();
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		enchantments.put(enchantment.name(), level);
	}

	public MaterialData getData() {
		return new MaterialData(data);
	}

	public void setData(MaterialData data) {
		this.data = data.getData();
	}

	public ItemMeta getItemMeta() {
		return meta.clone();
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
		// Bukkit returns false when the meta does not suit the item; this stub always accepts it.
		return true;
	}

	public boolean isSimilar(ItemStack other) {
		ItemStack same = other.clone();
		same.amount = amount;
		return serialize().equals(same.serialize());
	}

	@Override
	public ItemStack clone() {
		return deserialize(serialize());
	}

	@Override
	public String toString() {
		return type + " x" + amount;
	}

	@Override
	public Map<String, Object> serialize() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		map.put("type", type.name());
		// Bukkit leaves out an amount of 1 and nests name and lore under a meta entry.
		map.put("amount", amount);
		if (data != 0)
			map.put("data", (int) data);
		if (!enchantments.isEmpty())
			map.put("enchantments", new LinkedHashMap<String, Integer>(enchantments));
		if (meta.getDisplayName() != null)
			map.put("name", meta.getDisplayName());
		if (meta.getLore() != null)
			map.put("lore", meta.getLore());
		return map;
	}

	@SuppressWarnings("unchecked")
	public static ItemStack deserialize(Map<String, Object> map) {
		ItemStack item = new ItemStack(Material.valueOf((String) map.get("type")), (Integer) map.get("amount"));
		if (map.containsKey("data"))
			item.data = ((Integer) map.get("data")).byteValue();
		if (map.containsKey("enchantments"))
			item.enchantments.putAll((Map<String, Integer>) map.get("enchantments"));
		item.meta.setDisplayName((String) map.get("name"));
		item.meta.setLore((List<String>) map.get("lore"));
		return item;
	}
}
