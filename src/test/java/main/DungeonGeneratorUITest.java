/*
 * Drives the Swing window like a user. Each test opens a fresh window on the event thread, finds
 * components by a depth-first search from the root pane, menu items included, sets the options and
 * clicks buttons. It then checks the description text, the labels, the graph component and files
 * saved into a temporary folder. Actions that open a modal dialog are queued with invokeLater, so
 * the test thread stays free to poll for the dialog with await, fill it in and close it.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mxgraph.swing.mxGraphComponent;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Bedient das Fenster wie ein Benutzer; braucht eine Anzeige (etwa Xvfb).
 */
public class DungeonGeneratorUITest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private DungeonGeneratorUI ui;
    
    @Before
    public void open() throws Exception
    {
        // A headless run skips the tests instead of failing them.
        Assume.assumeFalse("keine Anzeige", GraphicsEnvironment.isHeadless());
        // invokeAndWait builds the window on the event thread and returns only once ui is set.
        SwingUtilities.invokeAndWait(() -> ui = new DungeonGeneratorUI());
    }
    
    @After
    public void close() throws Exception
    {
        // ui stays null when the assumption in open skipped the test, since @After still runs.
        if(ui != null)
        {
            SwingUtilities.invokeAndWait(() -> ui.dispose());
        }
    }
    
    private static Component find(Component c, Predicate<Component> p)
    {
        if(p.test(c))
        {
            return c;
        }
        // A JMenu's items sit in its popup rather than among its children, so getMenuComponents is
        // needed to reach menu entries; the first match found depth-first is returned, otherwise
        // null.
        Component[] children = c instanceof JMenu ? ((JMenu) c).getMenuComponents()
                : c instanceof Container ? ((Container) c).getComponents() : new Component[0];
        for(Component child : children)
        {
            Component found = find(child, p);
            if(found != null)
            {
                return found;
            }
        }
        return null;
    }
    
    private AbstractButton button(String text)
    {
        // Exact text match; if no button carries the text, the caller's doClick or isEnabled
        // throws NullPointerException.
        return (AbstractButton) find(ui.getRootPane(), c -> c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()));
    }
    
    private String label(String prefix)
    {
        // First label in search order whose text starts with the prefix; "Max" matches "Max: 12".
        return ((JLabel) find(ui.getRootPane(), c -> c instanceof JLabel && ((JLabel) c).getText().startsWith(prefix))).getText();
    }
    
    private String description()
    {
        return ((JTextArea) find(ui.getRootPane(), c -> c instanceof JTextArea)).getText();
    }
    
    private void generate(int size, String natural, String mode) throws Exception
    {
        SwingUtilities.invokeAndWait(() ->
        {
            ((JSpinner) find(ui.getRootPane(), c -> c instanceof JSpinner)).setValue(size);
            ((JComboBox) find(ui.getRootPane(), c -> c instanceof JComboBox && "Künstlich".equals(((JComboBox) c).getItemAt(1)))).setSelectedItem(natural);
            ((JComboBox) find(ui.getRootPane(), c -> c instanceof JComboBox && "Geradlinig".equals(((JComboBox) c).getItemAt(1)))).setSelectedItem(mode);
            // Spinner, both combo boxes and the click run in one event-thread task, so the click
            // sees the new settings. The combo boxes are told apart by their second item.
            button("Generieren").doClick();
        });
    }
    
    /**
     * Wartet auf einen sichtbaren Dialog, der eine Komponente der Klasse type enthält.
     */
    private <T> T await(Class<T> type) throws Exception
    {
        AtomicReference<Component> found = new AtomicReference<>();
        // Polls up to 100 times at 50 ms, about five seconds, before the assertion fails.
        for(int i = 0; i < 100 && found.get() == null; i++)
        {
            Thread.sleep(50);
            SwingUtilities.invokeAndWait(() ->
            {
                for(Window w : Window.getWindows())
                {
                    // The main window is skipped and the first match kept, so only a dialog opened
                    // by the click counts.
                    if(w != ui && w.isShowing() && found.get() == null)
                    {
                        found.set(find(w, type::isInstance));
                    }
                }
            });
        }
        assertNotNull("kein Dialog mit " + type.getSimpleName(), found.get());
        return type.cast(found.get());
    }
    
    /**
     * Wählt einen Menüpunkt, gibt im Dateidialog name an und bestätigt die Meldung.
     */
    private void save(String item, String name) throws Exception
    {
        // A click that opens a modal dialog does not return until the dialog closes; with
        // invokeAndWait the test thread would block and never reach the code that closes it.
        SwingUtilities.invokeLater(() -> button(item).doClick());
        JFileChooser chooser = await(JFileChooser.class);
        SwingUtilities.invokeAndWait(() ->
        {
            chooser.setSelectedFile(new File(folder.getRoot(), name));
            // approveSelection confirms and closes the chooser as a user's Save click would.
            chooser.approveSelection();
        });
        JOptionPane message = await(JOptionPane.class);
        assertEquals("Gespeichert!", message.getMessage());
        // Setting the value closes the message dialog, letting the queued click finish.
        SwingUtilities.invokeAndWait(() -> message.setValue(JOptionPane.OK_OPTION));
    }
    
    @Test
    public void generateShowsDungeonAndNewReturnsToSettings() throws Exception
    {
        generate(12, "Künstlich", "Geradlinig");
        String text = description();
        assertTrue(text, text.startsWith("Raum Nummer 1: "));
        assertEquals("Max: 12", label("Max"));
        assertEquals("Type: ARTIFICIAL", label("Type"));
        assertEquals("Mode: STRAIGHT", label("Mode"));
        mxGraphComponent graph = (mxGraphComponent) find(ui.getRootPane(), c -> c instanceof mxGraphComponent);
        // Each room's heading is followed by "Ausgänge:", so three rooms split into four parts,
        // giving 3.
        int rooms = text.split("Ausgänge:").length - 1;
        assertEquals(rooms, graph.getGraph().getChildVertices(graph.getGraph().getDefaultParent()).length);
        assertTrue(button("Beschreibung speichern").isEnabled());
        
        SwingUtilities.invokeAndWait(() -> button("Neuer Dungeon").doClick());
        assertTrue(button("Generieren").getParent().isVisible());
        assertFalse(button("Beschreibung speichern").isEnabled());
        assertFalse(button("Graph exportieren").isEnabled());
        assertEquals("Max: -", label("Max"));
        // After "Neuer Dungeon" no graph component remains anywhere in the window.
        assertNull(find(ui.getRootPane(), c -> c instanceof mxGraphComponent));
    }
    
    @Test
    public void savesDescriptionGraphAndImage() throws Exception
    {
        generate(10, "Natürlich", "Zufällig");
        String text = description();
        int rooms = text.split("Ausgänge:").length - 1;
        
        // The name is given without extension; the test expects the file as dungeon.txt.
        save("Beschreibung speichern", "dungeon");
        // Read with the default charset, the file must match the shown text exactly.
        assertEquals(text, new String(Files.readAllBytes(new File(folder.getRoot(), "dungeon.txt").toPath()), Charset.defaultCharset()));
        
        save(".GML-Datei", "dungeon");
        String gml = new String(Files.readAllBytes(new File(folder.getRoot(), "dungeon.gml").toPath()), Charset.defaultCharset());
        assertTrue(gml, gml.contains("label \"Höhle 1\""));
        assertEquals(rooms, gml.split("\tnode\n").length - 1);
        // A tree of n rooms has n - 1 passages, so the GML must list one edge fewer than nodes.
        assertEquals(rooms - 1, gml.split("\tedge\n").length - 1);
        
        // This time the name already carries its extension, and the file must read back as an
        // image wider than zero.
        save("Bilddatei", "dungeon.png");
        assertTrue(ImageIO.read(new File(folder.getRoot(), "dungeon.png")).getWidth() > 0);
    }
    
    @Test
    public void aboutShowsVersionDateAndLicence() throws Exception
    {
        SwingUtilities.invokeLater(() -> button("Über/Lizenz").doClick());
        JOptionPane about = await(JOptionPane.class);
        String message = (String) about.getMessage();
        SwingUtilities.invokeAndWait(() -> about.setValue(JOptionPane.OK_OPTION));
        ResourceBundle version = ResourceBundle.getBundle("version");
        // The message must begin with the bundle's build number and date followed by the licence
        // heading.
        assertTrue(message, message.startsWith("DungeonGenerator Version " + version.getString("BUILDNUMBER")
                + "\n(compiled on " + version.getString("BUILDDATE") + ")\n\nThe MIT License (MIT)"));
    }
}
