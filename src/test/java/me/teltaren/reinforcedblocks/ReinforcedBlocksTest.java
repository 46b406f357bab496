/*
 * Runs the plug-in by feeding commands to a Server that turns them into events, then asserts on
 * the printed text or on written files. The temporary folder is shared by every run within a test,
 * so later runs read what earlier ones saved.
 */
package me.teltaren.reinforcedblocks;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.Scanner;
import org.bukkit.Server;
import org.bukkit.event.*;
import org.bukkit.event.block.BlockBreakEvent;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

/** Drives the plug-in with commands to the stand-in server. */
public class ReinforcedBlocksTest {
	
	/**
	 * PLACED leaves the crafted item in slot 0 and plain STONE in slot 1 and places from slot 0;
	 * HIT starts with a newline so it can follow any command.
	 */
	static final String PLACED = "join p\ncraft p STONE STONE STONE STONE IRON_BLOCK STONE STONE STONE STONE\ngive p STONE 1\nplace p 0 world 0 0 0\n", HIT = "\ndamage p world 0 0 0";
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	boolean protocolLib = true;
	
	public static class Canceller implements Listener {
		@EventHandler
		public void onBlockBreak( BlockBreakEvent event ){ event.setCancelled( true ); }
	}
	
	/**
	 * System.out is redirected before the Server is built, so enable, disable and save output are
	 * all captured.
	 */
	String run( String commands, Listener... listeners ) throws Exception{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut( new PrintStream( out ) );
		Server server = new Server( this.folder.getRoot(), this.protocolLib );
		for( Listener listener : listeners ) server.getPluginManager().registerEvents( listener, server.plugin );
		server.run( new Scanner( commands ) );
		return out.toString();
	}
	
	Path file( String name ){ return this.folder.getRoot().toPath().resolve( name ); }
	
	@Test
	public void enableWritesTheDefaultsAndReadsChanges() throws Exception{
		this.run( "" );
		Path config = this.file( "plugins/ReinforcedBlocks/config.yml" );
		assertTrue( Files.readString( config ).contains( "break-time: 6" ) );
		Files.writeString( config, "break-time: 2\nadd-enchant-glint: false" );
		String out = this.run( PLACED + "send p" + HIT );
		// Break-time 2 gives 40 ticks, that is 2 × 20, against 120 for the default 6.
		assertTrue( out, out.contains( "for 40 ticks" ) && ! out.contains( "glint" ) );
	}
	
	@Test
	public void craftingNeedsTheCore() throws Exception{
		String out = this.run( PLACED + "craft p STONE STONE STONE STONE DIRT STONE STONE STONE STONE" );
		assertTrue( out, out.contains( "got STONE x8 [&7Reinforced]" ) && out.contains( "no recipe" ) );
	}
	
	@Test
	public void hittingSlowsOnlyOnReinforcedBlocks() throws Exception{
		String out = this.run( PLACED + "place p 1 world 1 0 0\ndamage p world 1 0 0" + HIT + "\ndamage p world 1 0 0" );
		// Two split parts means exactly one slowing, from the reinforced block; the later hit on
		// plain stone removes it.
		assertTrue( out, out.split( "gets SLOW_DIGGING amplifier 4 for 120 ticks" ).length == 2 && out.endsWith( "loses SLOW_DIGGING\nstopped\n" ) );
	}
	
	@Test
	public void breakingDropsThePositionUnlessCancelled() throws Exception{
		assertFalse( this.run( PLACED + "break p world 0 0 0\nplace p 1 world 0 0 0" + HIT ).contains( "gets" ) );
		// With Canceller the break is cancelled, so the position stays and the hit still slows.
		assertTrue( this.run( PLACED + "break p world 0 0 0" + HIT, new Canceller() ).contains( "gets" ) );
	}
	
	@Test
	public void explosionsLeaveReinforcedBlocks() throws Exception{
		String out = this.run( PLACED + "place p 1 world 1 0 0\nexplode world 0 0 0 2" + HIT );
		assertTrue( out, out.contains( "destroyed [STONE at world 1 0 0]" ) && out.contains( "gets" ) );
	}
	
	@Test
	public void worldsPruneSaveAndLoadPositions() throws Exception{
		// Dirt placed over 1 0 0 drops that position, leaving only 0,0,0; the world new saves no
		// file.
		this.run( PLACED + "give p DIRT 1\nplace p 0 world 1 0 0\nplace p 2 world 1 0 0\nload other\nplace p 0 other 0 0 0\nunload world\nload new" );
		assertEquals( "block-locations:\n- 0,0,0\n", Files.readString( this.file( "world/reinforcedblocks.yml" ) ) );
		assertFalse( Files.exists( this.file( "new/reinforcedblocks.yml" ) ) );
		// A fresh run reads both worlds' saved positions, so both hits slow and the text splits
		// into three.
		assertEquals( 3, this.run( "join p\nload other\ndamage p other 0 0 0" + HIT ).split( "gets" ).length );
	}
	
	@Test
	public void oldItemsGetTheLoreOnJoinAndOpen() throws Exception{
		String out = this.run( "join p\ngive p DIRT 1 &fReinforced\ngive p DIRT 1 &eX\njoin p\ninv p\ngive p STONE 1 &fReinforced\nopen p\ninv p" );
		assertTrue( out, out.contains( "p\n0: DIRT x1 [&7Reinforced]\n1: DIRT x1 \"&eX\"\np got" ) && out.endsWith( "2: STONE x1 [&7Reinforced]\nstopped\n" ) );
	}
	
	@Test
	public void glintOnlyWithProtocolLib() throws Exception{
		String out = this.run( PLACED + "send p\nsend p 0\nsend p 1" );
		// Slot 0 gets glint from both the whole-inventory and the single-slot send, hence three
		// parts; plain STONE never does.
		assertTrue( out, out.split( "x7 \\[&7Reinforced] with glint" ).length == 3 && ! out.contains( "x1 with" ) );
		this.protocolLib = false;
		assertFalse( this.run( PLACED + "send p" ).contains( "glint" ) );
	}
	
}
