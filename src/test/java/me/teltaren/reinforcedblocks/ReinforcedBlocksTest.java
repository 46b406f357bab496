package me.teltaren.reinforcedblocks;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.bukkit.event.*;
import org.bukkit.event.block.BlockBreakEvent;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

/** Runs each job on the stand-in server with the commands a user types. */
public class ReinforcedBlocksTest {
	
	static final String PLACED = "join p\ncraft p STONE STONE STONE STONE IRON_BLOCK STONE STONE STONE STONE\ngive p STONE 1\nplace p 0 world 0 0 0\n";
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	boolean protocolLib = true;
	Server server;
	
	public static class Canceller implements Listener {
		@EventHandler
		public void onBlockBreak( BlockBreakEvent event ){ event.setCancelled( true ); }
	}
	
	String run( String commands, Listener... listeners ) throws Exception{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut( new PrintStream( out ) );
		this.server = new Server( this.folder.getRoot(), this.protocolLib );
		for( Listener listener : listeners ) this.server.getPluginManager().registerEvents( listener, this.server.plugin );
		this.server.run( new BufferedReader( new StringReader( commands ) ) );
		return out.toString();
	}
	
	@Test
	public void enableWritesDefaultsThatTheNextStartReads() throws Exception{
		this.run( "" );
		Path config = this.folder.getRoot().toPath().resolve( "plugins/ReinforcedBlocks/config.yml" );
		assertTrue( Files.readString( config ).contains( "break-time: 6" ) );
		Files.writeString( config, "break-time: 2\nadd-enchant-glint: false" );
		String out = this.run( PLACED + "damage p world 0 0 0\nsend p" );
		assertTrue( out, out.contains( "amplifier 4 for 40 ticks" ) && ! out.contains( "glint" ) );
	}
	
	@Test
	public void craftingNeedsTheCore() throws Exception{
		String out = this.run( PLACED + "craft p STONE STONE STONE STONE DIRT STONE STONE STONE STONE" );
		assertTrue( out, out.contains( "got STONE x8 [&7Reinforced]" ) && out.contains( "no recipe" ) );
	}
	
	@Test
	public void hitsSlowOnReinforcedAndLiftOnOrdinary() throws Exception{
		String out = this.run( PLACED + "place p 1 world 1 0 0\ndamage p world 1 0 0\ndamage p world 0 0 0\ndamage p world 1 0 0" );
		assertTrue( out, out.split( "gets SLOW_DIGGING amplifier 4 for 120 ticks" ).length == 2 && out.endsWith( "loses SLOW_DIGGING\nstopped\n" ) );
	}
	
	@Test
	public void breakingDropsThePositionUnlessCancelled() throws Exception{
		assertFalse( this.run( PLACED + "break p world 0 0 0\nplace p 1 world 0 0 0\ndamage p world 0 0 0" ).contains( "gets" ) );
		assertTrue( this.run( PLACED + "break p world 0 0 0\ndamage p world 0 0 0", new Canceller() ).contains( "gets" ) );
	}
	
	@Test
	public void explosionsLeaveReinforcedBlocks() throws Exception{
		String out = this.run( PLACED + "place p 1 world 1 0 0\nexplode world 0 0 0 2\ndamage p world 0 0 0" );
		assertTrue( out, out.contains( "destroyed [STONE at world 1 0 0]" ) && out.contains( "gets" ) );
	}
	
	@Test
	public void worldsPruneSaveAndLoadPositions() throws Exception{
		this.run( PLACED + "give p DIRT 1\nplace p 0 world 1 0 0\nplace p 2 world 1 0 0\nunload world\nload world\nload other" );
		assertEquals( "block-locations:\n- 0,0,0\n", Files.readString( this.folder.getRoot().toPath().resolve( "world/reinforcedblocks.yml" ) ) );
		assertFalse( ( (ReinforcedBlocks) this.server.plugin ).worldBlockMap.containsKey( "other" ) );
		assertTrue( this.run( "join p\ndamage p world 0 0 0" ).contains( "gets" ) );
	}
	
	@Test
	public void oldItemsGetTheLoreOnJoinAndOpen() throws Exception{
		String out = this.run( "join p\ngive p DIRT 1 &fReinforced\ngive p DIRT 1 &eX\njoin p\ngive p STONE 1 &fReinforced\nopen p\ninv p" );
		assertTrue( out, out.endsWith( "0: DIRT x1 [&7Reinforced]\n1: DIRT x1 \"&eX\"\n2: STONE x1 [&7Reinforced]\nstopped\n" ) );
	}
	
	@Test
	public void glintOnlyWithProtocolLib() throws Exception{
		String out = this.run( PLACED + "send p\nsend p 0\nsend p 1" );
		assertTrue( out, out.endsWith( "with glint\nsent STONE x1\nsent STONE x7 [&7Reinforced] with glint\nsent STONE x1\nstopped\n" ) );
		this.protocolLib = false;
		assertFalse( this.run( PLACED + "send p" ).contains( "glint" ) );
	}
	
}
