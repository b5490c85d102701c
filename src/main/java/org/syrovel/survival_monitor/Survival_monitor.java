/*
 * Watches one player's state and warns in chat, with a sound, when tools wear down, food or arrows
 * run low, or night is near. The constructor registers the instance on the Forge event bus, so the
 * annotated methods receive player tick, right-click item and arrow loose events. The tick handler
 * runs the durability and night checks. The other two handlers count matching inventory stacks.
 * Warnings are not repeated because the instance fields hold keys, last counts and a flag, and one
 * set of these is shared by every event the instance receives.
 */
package org.syrovel.survival_monitor;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ArrowItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("survival_monitor")
public class Survival_monitor {

    public Survival_monitor() {
        // Registering the instance rather than the class is what lets the non-static handlers
        // below receive events; without it no check ever runs.
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Holds the keys of warnings already sent. It is cut back each tick to the keys still active,
     * so a threshold warns again only after the item has left that value and returned to it.
     */
    Set<String> warnedItems = new HashSet<>();

    /**
     * Holds the last counts seen by the right-click and arrow handlers; starting at -1 means the
     * first count of 15, 5 or 2 always warns.
     */
    int lastFood = -1;
    int lastArrows = -1;

    /**
     * Set when the dusk warning is sent and cleared early in the day, giving at most one warning
     * per day cycle.
     */
    boolean nightWarned = false;

    // 玩家每 tick 检查工具耐久和夜晚
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        PlayerEntity player = event.player;
        // Every handler returns early unless this world flag is set, so all checks run on only one
        // side. Other players seen on this client tick here too; only the local one is checked,
        // so their ticks neither clear its durability keys nor take its night warning.
        if (!player.field_70170_p.field_72995_K || !player.func_175144_cb()) return;
        checkDurability(player);
        checkNight(player);
    }

    private void playSound(PlayerEntity player) {
        player.func_184185_a(SoundEvents.field_189107_dL, 1.0F, 1.0F);
    }


    private void checkDurability(PlayerEntity player) {
        Set<String> currentKeys = new HashSet<>();
        int slotIndex = 0;
        for (ItemStack stack : player.func_184209_aF()) {
            // Stacks without durability still advance the index, so each key stays tied to its
            // position in this iteration.
            if (!stack.func_77984_f()) {
                slotIndex++;
                continue;
            }

            int max = stack.func_77958_k();
            int current = max - stack.func_77952_i();

            // Integer division makes the thresholds exact values: max 250 gives half 125 and
            // quarter 62, and only a current of exactly 125 or 62 matches, not the values between.
            int half = max / 2;
            int quarter = max / 4;

            // The key includes the slot index and display name, so moving or renaming the item
            // creates a new key and can repeat a warning.
            String key50 = slotIndex + "-" + stack.func_200301_q().getString() + "-50";
            String key25 = slotIndex + "-" + stack.func_200301_q().getString() + "-25";
            String activeKey = null;

            TextFormatting color = TextFormatting.GREEN;
            // Half is tested first, then quarter, then low, so for max 4 (half 2, quarter 1) a
            // current of 2 reports as the 50 key; low covers every current of 3 or less that
            // equals neither.
            if (current == half) { activeKey = key50; color = TextFormatting.GREEN; }
            else if (current == quarter) { activeKey = key25; color = TextFormatting.YELLOW; }
            else if (current <= 3) { activeKey = slotIndex + "-" + stack.func_200301_q().getString() + "-low"; color = TextFormatting.RED; }

            if (activeKey != null) {
                if (!warnedItems.contains(activeKey)) {
                    playSound(player);
                    player.func_145747_a(
                            new StringTextComponent("⚠ ").func_240699_a_(TextFormatting.GOLD)
                                    .func_230529_a_(new StringTextComponent("Warning! Item [")
                                            .func_240699_a_(TextFormatting.GRAY))
                                    .func_230529_a_(new StringTextComponent(stack.func_200301_q().getString())
                                            .func_240699_a_(TextFormatting.YELLOW)
                                    )
                                    .func_230529_a_(new StringTextComponent("] is about to break. Remaining durability: ")
                                            .func_240699_a_(TextFormatting.GRAY))
                                    .func_230529_a_(new StringTextComponent(current + " / " + max)
                                            .func_240699_a_(color)
                                    ),
                            player.func_110124_au()
                    );
                    warnedItems.add(activeKey);
                }
                // Added even when already warned, so that retainAll keeps the key while the item
                // stays at this value.
                currentKeys.add(activeKey);
            }

            slotIndex++; // 不管有没有耐久，slot 都要+1
        }

        // 自动移除已经补好或换掉工具对应的警告 key
        warnedItems.retainAll(currentKeys);
    }

    // 右键使用物品时检查背包食物数量
    @SubscribeEvent
    public void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        PlayerEntity player = event.getPlayer();
        if (!player.field_70170_p.field_72995_K) return;

        int foodCount = 0;
        for (ItemStack stack : player.field_71071_by.field_70462_a) {
            if (stack.func_77973_b().func_219971_r()) {
                foodCount += stack.func_190916_E();
            }
        }
        // Warns only at these exact counts and only when the count changed since the last
        // right-click, so clicking again at 5 stays quiet, while going 5, then 4, then 5 warns
        // again.
        if ((foodCount == 15 || foodCount == 5 || foodCount == 2) && foodCount != lastFood) {
            TextFormatting foodColor = TextFormatting.GREEN;
            if (foodCount == 5) foodColor = TextFormatting.YELLOW;
            if (foodCount == 2) foodColor = TextFormatting.RED;

            playSound(player);
            player.func_145747_a(
                    new StringTextComponent("⚠ ").func_240699_a_(TextFormatting.GOLD)
                            .func_230529_a_(new StringTextComponent("Oops... Food in your inventory is running out. ")
                                    .func_240699_a_(TextFormatting.GRAY))
                            .func_230529_a_(new StringTextComponent("Food left: " + foodCount)
                                    .func_240699_a_(foodColor)),
                    player.func_110124_au()
            );

        }
        // Stored on every right-click that passes the side check, whether or not it warned, so the
        // next comparison is against the latest count.
        lastFood = foodCount;
    }
    @SubscribeEvent
    public void onArrowShot(ArrowLooseEvent event) {
        PlayerEntity player = event.getPlayer();
        if (!player.field_70170_p.field_72995_K) return;

        int arrows = 0;
        for (ItemStack stack : player.field_71071_by.field_70462_a) {
            if (stack.func_77973_b() instanceof ArrowItem) {
                arrows += stack.func_190916_E();
            }
        }

        // Follows the food rule: 15 is green, 5 yellow, 2 red, and the same count twice in a row
        // warns once.
        if ((arrows == 15 || arrows == 5 || arrows == 2) && arrows != lastArrows) {
            TextFormatting arrowColor = TextFormatting.GREEN;
            if (arrows == 5) arrowColor = TextFormatting.YELLOW;
            if (arrows == 2) arrowColor = TextFormatting.RED;

            playSound(player);
            player.func_145747_a(
                    new StringTextComponent("⚠ ").func_240699_a_(TextFormatting.GOLD)
                            .func_230529_a_(new StringTextComponent("Only ").func_240699_a_(TextFormatting.GRAY))
                            .func_230529_a_(new StringTextComponent(arrows + " arrows").func_240699_a_(arrowColor))
                            .func_230529_a_(new StringTextComponent(" left in your inventory. They will run out soon.")
                                    .func_240699_a_(TextFormatting.GRAY)),
                    player.func_110124_au()
            );
        }
        lastArrows = arrows;
    }

    private void checkNight(PlayerEntity player) {

        // Reduces the world time to a 24000-tick day; for example 36000 gives 12000, which is
        // inside the window tested below.
        long time = player.field_70170_p.func_72820_D() % 24000;
        // 从11800（黄昏后） 到 12000（夜开始）
        if (time >= 11800 && time <= 12000 && !nightWarned) {
            playSound(player);
            player.func_145747_a(
                    new StringTextComponent("⚠ ").func_240699_a_(TextFormatting.GOLD)
                            .func_230529_a_(new StringTextComponent("It looks like night will come in ")
                                    .func_240699_a_(TextFormatting.GRAY))
                            .func_230529_a_(new StringTextComponent("1 minute")
                                    .func_240699_a_(TextFormatting.YELLOW)),
                    player.func_110124_au()
            );

            nightWarned = true;
        }
        // From 12001 to 23999 and from 11000 to 11799 the flag is left as it is, so the warning
        // cannot fire again until the day restarts.
        if (time < 11000) {
            // 每天重置 nightWarned = false，这里time < 11000 代表进入新的一天前半段
            nightWarned = false;
        }
    }

}
