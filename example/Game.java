// The game's part, played by hand: creates the mod as the loader does, a client world and a player,
// and posts a player tick near nightfall, a right-click and a bow shot.
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ArrowItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import org.syrovel.survival_monitor.Survival_monitor;

public class Game {
    public static void main(String[] args) {
        new Survival_monitor();
        World world = new World(true);
        // Day time runs on across days, so this is tick 11900 of the second day, where the tests
        // expect a night warning.
        world.dayTime = 24000 + 11900;
        PlayerEntity player = new PlayerEntity(world);
        ItemStack pickaxe = new ItemStack(new Item("Iron Pickaxe", 250, false), 1);
        // 188 of 250 used leaves 62, a step the tests show in yellow.
        pickaxe.damage = 188;
        player.equipment.add(pickaxe);
        player.field_71071_by.field_70462_a.add(new ItemStack(new Item("Bread", 0, true), 5));
        // A stack of 15 arrows is a warning count, shown in green.
        player.field_71071_by.field_70462_a.add(new ItemStack(new ArrowItem("Arrow"), 15));

        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player));
        MinecraftForge.EVENT_BUS.post(new ArrowLooseEvent(player));
    }
}
