/*
 * Tests the survival mod's chat warnings by building a stub client world and player, posting the
 * same three events the game sends, and reading the chat lines and sounds the player records. Each
 * test gets its own mod, world, player, pickaxe and items from the field initialisers. The bus is
 * static and shared, so each mod is taken off it again after its test. The helpers replay the
 * events and pull out either the whole single new line or the colour of one part of it.
 */
package org.syrovel.survival_monitor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ArrowItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class Survival_monitorTest {
    /**
     * JUnit builds a new test instance per test, so these fields start fresh each time.
     */
    final Survival_monitor mod = new Survival_monitor();
    final World world = new World(true);
    final PlayerEntity player = new PlayerEntity(world);
    /**
     * Aliases the player's main slots, so adding to or clearing this list changes what the mod
     * counts.
     */
    final List<ItemStack> inventory = player.field_71071_by.field_70462_a;
    /**
     * Max damage 250, so remaining durability is 250 minus damage.
     */
    final ItemStack pickaxe = new ItemStack(new Item("Pickaxe", 250, false), 1);
    final Item bread = new Item("Bread", 0, true);
    final Item arrow = new ArrowItem("Arrow");

    @AfterEach
    void unregister() {
        // Without this, mods from earlier tests would still answer posted events and add extra
        // chat lines.
        MinecraftForge.EVENT_BUS.unregister(mod);
    }

    /** Posts a player tick, a right-click and a bow shot, as the game does. */
    static void play(PlayerEntity target) {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(target));
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(target));
        MinecraftForge.EVENT_BUS.post(new ArrowLooseEvent(target));
    }

    /** Plays once; the colour of the figure at that part of a new chat line, or null without one. */
    TextFormatting figureColor(int part) {
        int before = player.chat.size();
        play(player);
        // Only the first line added by this play is read, and the part index counts that line's
        // siblings.
        return player.chat.size() == before ? null : player.chat.get(before).siblings.get(part).color;
    }

    TextFormatting durabilityAt(int remaining) {
        // For example, remaining 125 gives damage 125 of 250, exactly half.
        pickaxe.damage = 250 - remaining;
        return figureColor(3);
    }

    TextFormatting holding(Item item, int count) {
        // Clearing first makes the count exactly this one stack.
        inventory.clear();
        inventory.add(new ItemStack(item, count));
        return figureColor(1);
    }

    void tickOtherPlayer() {
        PlayerEntity other = new PlayerEntity(world);
        // The stub's func_175144_cb then returns false, marking a player other than the user.
        other.user = false;
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(other));
    }

    String onlyLine() {
        play(player);
        // Each call requires exactly one line in total, so a warning repeated on a later play
        // fails here.
        assertEquals(1, player.chat.size());
        return player.chat.get(0).getString();
    }

    @Test
    void warnsOfAToolAtHalfDurability() {
        player.equipment.add(pickaxe);
        pickaxe.damage = 125;
        assertEquals("⚠ Warning! Item [Pickaxe] is about to break. Remaining durability: 125 / 250", onlyLine());
        assertEquals(Collections.singletonList(SoundEvents.field_189107_dL), player.sounds);
        // The other player's tick must not reset this warning, so replaying still leaves just the
        // one line.
        tickOtherPlayer();
        onlyLine();
    }

    @Test
    void warnsOfNightComing() {
        // Day two at 11900 must warn like day one, and the other player's tick must not use up the
        // warning.
        world.dayTime = 24000 + 11900;
        tickOtherPlayer();
        assertEquals("⚠ It looks like night will come in 1 minute", onlyLine());
    }

    @Test
    void warnsOfFoodRunningOutCountingOnlyFood() {
        // Stone is not food, so only the bread counts: 10 + 5 = 15.
        inventory.add(new ItemStack(bread, 10));
        inventory.add(new ItemStack(new Item("Stone", 0, false), 7));
        inventory.add(new ItemStack(bread, 5));
        assertEquals("⚠ Oops... Food in your inventory is running out. Food left: 15", onlyLine());
    }

    @Test
    void warnsOfArrowsRunningOut() {
        // Separate stacks are summed: 3 + 2 = 5.
        inventory.add(new ItemStack(arrow, 3));
        inventory.add(new ItemStack(arrow, 2));
        assertEquals("⚠ Only 5 arrows left in your inventory. They will run out soon.", onlyLine());
    }

    @Test
    void durabilityWarnsAtExactStepsInTheirColoursOnceUntilItLeavesTheStep() {
        // Trace: 126 and 124 stay silent, 125 warns once, dropping to 124 clears it so 125 warns
        // again, then 62 warns yellow, 4 nothing, 3 red, 1 nothing.
        player.equipment.add(pickaxe);
        assertNull(durabilityAt(126));
        assertNull(durabilityAt(124));
        assertEquals(TextFormatting.GREEN, durabilityAt(125));
        assertNull(durabilityAt(125));
        assertNull(durabilityAt(124));
        assertEquals(TextFormatting.GREEN, durabilityAt(125));
        assertEquals(TextFormatting.YELLOW, durabilityAt(62));
        assertNull(durabilityAt(4));
        assertEquals(TextFormatting.RED, durabilityAt(3));
        assertNull(durabilityAt(1));
    }

    @Test
    void foodAndArrowsWarnAtExactCountsInTheirColoursOnceUntilTheCountChanges() {
        // Both items share the thresholds 15, 5 and 2, and a repeated count stays silent until the
        // count changes.
        for (Item item : new Item[] {bread, arrow}) {
            assertEquals(TextFormatting.GREEN, holding(item, 15));
            assertNull(holding(item, 15));
            assertNull(holding(item, 14));
            assertEquals(TextFormatting.GREEN, holding(item, 15));
            assertEquals(TextFormatting.YELLOW, holding(item, 5));
            assertEquals(TextFormatting.RED, holding(item, 2));
        }
    }

    @Test
    void nightWarnsOnceADayAndClearsOnlyBelow11000() {
        // Only 10999 is below 11000, so one warning before it and one after it make the two lines,
        // and 11000 itself clears nothing.
        for (long time : new long[] {11799, 11800, 12000, 11000, 11900, 10999, 12000, 12001}) {
            world.dayTime = time;
            play(player);
        }
        assertEquals(2, player.chat.size());
    }

    @Test
    void staysSilentOnTheServerSide() {
        // World(false) is the server side, even with every warning condition set below.
        PlayerEntity server = new PlayerEntity(new World(false));
        server.field_70170_p.dayTime = 11900;
        pickaxe.damage = 125;
        server.equipment.add(pickaxe);
        server.field_71071_by.field_70462_a.add(new ItemStack(arrow, 5));
        server.field_71071_by.field_70462_a.add(new ItemStack(bread, 5));
        play(server);
        assertTrue(server.chat.isEmpty() && server.sounds.isEmpty());
    }
}
