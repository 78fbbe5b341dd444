// Stand-in for the Bukkit API: slots of item stacks, under a title.
package org.bukkit.inventory;

import java.util.HashMap;

public class Inventory {
	private final ItemStack[] contents;
	private final String name;

	public Inventory(int size, String name) {
		this.contents = new ItemStack[size];
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public ItemStack[] getContents() {
		return contents.clone();
	}

	/** Adds copies, onto similar stacks first, then into empty slots; returns what did not fit, by index. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < items.length; i++) {
			int amount = items[i].getAmount();
			for (int pass = 0; pass < 2; pass++) {
				for (int s = 0; s < contents.length && amount > 0; s++) {
					if (pass == 0 ? contents[s] == null || !contents[s].isSimilar(items[i]) : contents[s] != null)
						continue;
					if (contents[s] == null) {
						contents[s] = items[i].clone();
						contents[s].setAmount(0);
					}
					int moved = Math.min(amount, 64 - contents[s].getAmount());
					contents[s].setAmount(contents[s].getAmount() + moved);
					amount -= moved;
				}
			}
			if (amount > 0) {
				left.put(i, items[i].clone());
				left.get(i).setAmount(amount);
			}
		}
		return left;
	}
}
