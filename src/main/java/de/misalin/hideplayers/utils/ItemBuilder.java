/*
 * Fluent builder for one ItemStack. The constructor creates the stack and fetches its meta once;
 * enchantment, unbreakable and hideFlag change that meta directly, while name and lore are held in
 * fields. build copies name and lore into the meta and applies it to the stack, so meta changes
 * made after build are lost unless build is called again.
 */
package de.misalin.hideplayers.utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {

    private Material mat;
    private String name;
    private ItemStack is;
    private ItemMeta im;
    private List<String> lore;
    private DyeColor color;

    public ItemBuilder(Material mat) {
        this.mat = mat;
        this.name = "";
        is = new ItemStack(mat);
        // This single meta object collects every meta change until build applies it.
        im = is.getItemMeta();
        lore = new ArrayList<>();
        
    }

    public Material getMaterial() {
        return mat;
    }
    
    public DyeColor getDyeColor() {
    	return color;
    }

    public ItemBuilder name(String name) {
        this.name = name;
        return this;
    }

    public ItemBuilder enchantment(Enchantment enchantment, int level) {
        im.addEnchant(enchantment, level, true);
        return this;
    }

    public ItemBuilder enchantment(Enchantment enchantment) {
        enchantment(enchantment, 1);
        return this;
    }

    /**
     * Each call appends one lore line; the text is not split on line breaks.
     */
    public ItemBuilder lore(String lore) {
        this.lore.add(lore);
        return this;
    }

    public ItemBuilder durability(int dur) {
        is.setDurability((short) dur);
        return this;
    }

    public ItemBuilder amount(int amount) {
        is.setAmount(amount);
        return this;
    }
    
    public ItemBuilder color(DyeColor color) {
        this.color = color;
        // The dye's data value is stored as durability, so it overrides an earlier durability
        // call, and a later durability call overrides the colour.
        is.setDurability(color.getData());
        return this;
      }
    
    public ItemBuilder unbreakable(boolean b) {
    	im.spigot().setUnbreakable(b);
    	return this;
    }
    
    public ItemBuilder hideFlag(ItemFlag flag) {
        im.addItemFlags(flag);
        return this;
    }

    /**
     * Returns the same ItemStack instance every time, so repeated calls share one stack rather
     * than making copies.
     */
    public ItemStack build() {
        im.setDisplayName(name);
        im.setLore(lore);
        is.setItemMeta(im);
        return is;
    }

    
}
