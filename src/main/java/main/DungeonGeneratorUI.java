/*
 * Runs the main window of a dungeon generator: the user picks settings on one card, a Dungeon is
 * built from them, and its text description and a graph drawn in a circle layout appear on a
 * second, tabbed card. The Generate handler drives everything: it reads the controls through
 * SelectedNatural and SelectedMode and stores the dungeon, its graph and the graph component in
 * fields. The save, GML and PNG handlers later read those fields. Their menu items stay disabled
 * until a dungeon exists, and New disables them again and returns to the settings card.
 */
package main;

import com.mxgraph.layout.mxCircleLayout;
import com.mxgraph.layout.mxIGraphLayout;
import com.mxgraph.swing.mxGraphComponent;
import com.mxgraph.util.mxCellRenderer;
import com.mxgraph.util.mxConstants;

import dungeon.Dungeon;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.jgrapht.UndirectedGraph;
import org.jgrapht.ext.GmlExporter;
import org.jgrapht.ext.JGraphXAdapter;

public class DungeonGeneratorUI extends javax.swing.JFrame {

    /**
     * Dungeon built by the most recent Generate; it is null until then, and its toString supplies
     * the description text.
     */
    private Dungeon mDungeon;
    /**
     * Raw-typed graph taken once from mDungeon.toGraph() per Generate; the GML export writes
     * exactly this object, not anything read back from the drawing.
     */
    private UndirectedGraph mGraph;
    /**
     * Component that draws mGraph; the PNG export renders the model held by this component, so it
     * always shows the layout from the last Generate.
     */
    mxGraphComponent mGraphComponent;
    
    /**
     * Builds the component tree first, then loads the window icon from "firewall.png", a path
     * resolved against the current working directory rather than the classpath.
     */
    public DungeonGeneratorUI() {
        initComponents();
        ImageIcon img = new ImageIcon("firewall.png");
        this.setIconImage(img.getImage());
    }

    /**
     * initComponents creates every widget, wires each menu item and button to its handler, and
     * adds the settings card and the tabbed result card to one CardLayout panel.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPopupMenu1 = new javax.swing.JPopupMenu();
        jPanelCards = new javax.swing.JPanel();
        jPanelCardNew = new javax.swing.JPanel();
        jButtonGenerate = new javax.swing.JButton();
        jPanelSettings = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jSpinSize = new javax.swing.JSpinner();
        filler1 = new javax.swing.Box.Filler(new java.awt.Dimension(1, 0), new java.awt.Dimension(1, 0), new java.awt.Dimension(1, 32767));
        jCheckBoxExp = new javax.swing.JCheckBox();
        jLabel1 = new javax.swing.JLabel();
        jComboBoxNatural = new javax.swing.JComboBox<>();
        jLabel2 = new javax.swing.JLabel();
        jComboBoxMode = new javax.swing.JComboBox<>();
        jTabs = new javax.swing.JTabbedPane();
        jPanelCardShow = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTextDescription = new javax.swing.JTextArea();
        jPanelCardDraw = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jPanelDraw = new javax.swing.JPanel();
        jPanelStatus = new javax.swing.JPanel();
        jLabelStatus1 = new javax.swing.JLabel();
        jLabelStatus2 = new javax.swing.JLabel();
        jLabelStatus3 = new javax.swing.JLabel();
        jMenuBar = new javax.swing.JMenuBar();
        jMenu = new javax.swing.JMenu();
        jMenuNew = new javax.swing.JMenuItem();
        jMenuSave = new javax.swing.JMenuItem();
        jMenuGraph = new javax.swing.JMenu();
        jMenuExport = new javax.swing.JMenuItem();
        jMenuImage = new javax.swing.JMenuItem();
        jMenuClose = new javax.swing.JMenuItem();
        jMenuHelp = new javax.swing.JMenu();
        jMenuItem1 = new javax.swing.JMenuItem();
        jSeparator1 = new javax.swing.JPopupMenu.Separator();
        jMenuItemAbout = new javax.swing.JMenuItem();

        // Closing the window ends the JVM, the same as the Beenden menu item.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("DungeonGenerator");
        setExtendedState(javax.swing.JFrame.MAXIMIZED_BOTH);
        setMinimumSize(new java.awt.Dimension(800, 600));

        // The cards are registered under the names "new" and "show"; the strings passed to
        // CardLayout.show in the handlers must match them exactly.
        jPanelCards.setLayout(new java.awt.CardLayout());

        jPanelCardNew.setLayout(new java.awt.BorderLayout());

        jButtonGenerate.setText("Generieren");
        jButtonGenerate.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButtonGenerateActionPerformed(evt);
            }
        });
        jPanelCardNew.add(jButtonGenerate, java.awt.BorderLayout.PAGE_END);

        // GridLayout fills cells row by row in add order, so the order of the adds below decides
        // where each control sits: label and spinner form row one, filler and checkbox row two,
        // and the two label/combo pairs rows three and four.
        jPanelSettings.setLayout(new java.awt.GridLayout(4, 2));

        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel4.setText("Raummaximum");
        jPanelSettings.add(jLabel4);

        // Initial value 1, minimum 1, no maximum (null) and step 1, so getValue always returns an
        // Integer of at least 1; the cast in the Generate handler depends on this.
        jSpinSize.setModel(new javax.swing.SpinnerNumberModel(Integer.valueOf(1), Integer.valueOf(1), null, Integer.valueOf(1)));
        jSpinSize.setMaximumSize(new java.awt.Dimension(40, 30));
        jSpinSize.setValue(1);
        jPanelSettings.add(jSpinSize);
        // The filler takes the first cell of row two so that the checkbox lands in the second
        // column, under the spinner.
        jPanelSettings.add(filler1);

        jCheckBoxExp.setText("Experimenteller Modus");
        jCheckBoxExp.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jCheckBoxExpActionPerformed(evt);
            }
        });
        jPanelSettings.add(jCheckBoxExp);

        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("Wie ist der Dungeon entstanden?");
        jPanelSettings.add(jLabel1);

        // These exact strings are compared in SelectedNatural; renaming an entry silently turns it
        // into the natural type there.
        jComboBoxNatural.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Natürlich", "Künstlich" }));
        jPanelSettings.add(jComboBoxNatural);

        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText("Wie ist der Dungeon aufgebaut?");
        jPanelSettings.add(jLabel2);

        // These exact strings are matched in SelectedMode; "Zufällig", or any renamed entry, falls
        // through to RANDOM.
        jComboBoxMode.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Verzweigt", "Geradlinig", "Zufällig" }));
        jPanelSettings.add(jComboBoxMode);

        jPanelCardNew.add(jPanelSettings, java.awt.BorderLayout.CENTER);

        jPanelCards.add(jPanelCardNew, "new");

        jPanelCardShow.setLayout(new java.awt.BorderLayout());

        // Read-only, so the text saved by Beschreibung speichern is always the unedited
        // Dungeon.toString() output.
        jTextDescription.setEditable(false);
        jTextDescription.setColumns(20);
        jTextDescription.setRows(5);
        jTextDescription.setDisabledTextColor(new java.awt.Color(0, 0, 0));
        jScrollPane1.setViewportView(jTextDescription);

        jPanelCardShow.add(jScrollPane1, java.awt.BorderLayout.CENTER);

        jTabs.addTab("Beschreibung", jPanelCardShow);

        jPanelCardDraw.setLayout(new java.awt.BorderLayout());
        
        // jPanelDraw keeps JPanel's default FlowLayout, and the graph component is added into it
        // on each Generate.
        jScrollPane2.setViewportView(jPanelDraw);

        jPanelCardDraw.add(jScrollPane2, java.awt.BorderLayout.CENTER);

        jTabs.addTab("Graph", jPanelCardDraw);

        // The whole tabbed pane is the "show" card, so switching to it reveals both the
        // description and the graph tab.
        jPanelCards.add(jTabs, "show");

        getContentPane().add(jPanelCards, java.awt.BorderLayout.CENTER);

        jPanelStatus.setLayout(new java.awt.GridLayout(1, 4));

        // The startup text has no dash, unlike the "-" placeholders that New writes.
        jLabelStatus1.setText("Max:");
        jPanelStatus.add(jLabelStatus1);

        jLabelStatus2.setText("Type:");
        jPanelStatus.add(jLabelStatus2);

        jLabelStatus3.setText("Mode:");
        jPanelStatus.add(jLabelStatus3);

        getContentPane().add(jPanelStatus, java.awt.BorderLayout.SOUTH);

        jMenu.setText("Datei");

        // Swing ignores accelerators on disabled items, so Ctrl+N, and Ctrl+S below, do nothing
        // until the first Generate enables them.
        jMenuNew.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_N, java.awt.event.InputEvent.CTRL_MASK));
        jMenuNew.setText("Neuer Dungeon");
        jMenuNew.setEnabled(false);
        jMenuNew.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuNewActionPerformed(evt);
            }
        });
        jMenu.add(jMenuNew);

        jMenuSave.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_S, java.awt.event.InputEvent.CTRL_MASK));
        jMenuSave.setText("Beschreibung speichern");
        jMenuSave.setEnabled(false);
        jMenuSave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuSaveActionPerformed(evt);
            }
        });
        jMenu.add(jMenuSave);

        jMenuGraph.setText("Graph exportieren");
        // Disabling the submenu blocks both export items at once, so their handlers can only run
        // once mGraph and mGraphComponent are set.
        jMenuGraph.setEnabled(false);

        jMenuExport.setText(".GML-Datei");
        jMenuExport.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuExportActionPerformed(evt);
            }
        });
        jMenuGraph.add(jMenuExport);

        jMenuImage.setText("Bilddatei");
        jMenuImage.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuImageActionPerformed(evt);
            }
        });
        jMenuGraph.add(jMenuImage);

        jMenu.add(jMenuGraph);

        jMenuClose.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_X, java.awt.event.InputEvent.CTRL_MASK));
        jMenuClose.setText("Beenden");
        jMenuClose.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuCloseActionPerformed(evt);
            }
        });
        jMenu.add(jMenuClose);

        jMenuBar.add(jMenu);

        jMenuHelp.setText("Hilfe");

        jMenuItem1.setAccelerator(javax.swing.KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_F1, 0));
        jMenuItem1.setText("Hilfe");
        jMenuHelp.add(jMenuItem1);
        jMenuHelp.add(jSeparator1);

        jMenuItemAbout.setText("Über/Lizenz");
        jMenuItemAbout.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jMenuItemAboutActionPerformed(evt);
            }
        });
        jMenuHelp.add(jMenuItemAbout);

        jMenuBar.add(jMenuHelp);

        setJMenuBar(jMenuBar);

        // pack computes preferred sizes; the maximized state and the 800x600 minimum set above
        // still govern the final window size.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void jMenuCloseActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuCloseActionPerformed
        // Exits at once with status 0, without confirmation, so an unsaved description is lost.
        System.exit(0);
    }//GEN-LAST:event_jMenuCloseActionPerformed

    private void jButtonGenerateActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButtonGenerateActionPerformed
        
        // The dungeon size comes from the spinner, and its type and mode come from the combo boxes
        // and the experimental checkbox.
        mDungeon = new Dungeon((Integer)jSpinSize.getValue(), SelectedNatural(), SelectedMode());
        // The graph is derived once here; later exports reuse this instance instead of calling
        // toGraph again.
        mGraph = mDungeon.toGraph();
        
        // The adapter presents the JGraphT graph as a JGraphX model; disabling the component stops
        // the user from dragging or editing cells.
        JGraphXAdapter graphAdapter = new JGraphXAdapter(mGraph);
        mGraphComponent = new mxGraphComponent(graphAdapter);
        mGraphComponent.setEnabled(false);
        
        // The default edge style map is modified in place, which hides labels on every edge of
        // this adapter; it has to happen before the component paints.
        Map edgeStyle = graphAdapter.getStylesheet().getDefaultEdgeStyle();
        edgeStyle.put(mxConstants.STYLE_NOLABEL, true);
        
        // The circle layout positions all cells under the default parent, which holds every vertex
        // and edge the adapter created.
        mxIGraphLayout layout = new mxCircleLayout(graphAdapter);
        layout.execute(graphAdapter.getDefaultParent());
        
        jPanelDraw.add(mGraphComponent);
        jTextDescription.setText(mDungeon.toString());
        
        //Statusleiste
        jLabelStatus1.setText("Max: " + jSpinSize.getValue());
        // These values are recomputed from the controls, which have not changed since the Dungeon
        // was built, so they match what was used to create it.
        jLabelStatus2.setText("Type: " + SelectedNatural().toString());
        jLabelStatus3.setText("Mode: " + SelectedMode().toString());
        
        // The menus are enabled only after mDungeon, mGraph and mGraphComponent are assigned, so
        // their handlers never see null fields.
        jMenuSave.setEnabled(true);
        jMenuNew.setEnabled(true);
        jMenuGraph.setEnabled(true);
        
        //Display new cards
        CardLayout cl = (CardLayout)(jPanelCards.getLayout());
        cl.show(jPanelCards, "show");
    }//GEN-LAST:event_jButtonGenerateActionPerformed

    private void jMenuNewActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuNewActionPerformed
        
        // The fields keep the old dungeon, but with these items disabled no handler can reach it
        // until the next Generate replaces it.
        jMenuSave.setEnabled(false);
        jMenuNew.setEnabled(false);
        jMenuGraph.setEnabled(false);
        
        //Display new cards
        CardLayout cl = (CardLayout)(jPanelCards.getLayout());
        cl.show(jPanelCards, "new");
        
        //Labels zurücksetzen
        jPanelDraw.removeAll();
        jLabelStatus1.setText("Max: -");
        jLabelStatus2.setText("Type: -");
        jLabelStatus3.setText("Mode: -");
    }//GEN-LAST:event_jMenuNewActionPerformed

    private void jMenuSaveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuSaveActionPerformed
        
        //File Dialog
        final JFileChooser fileChooser = new JFileChooser();
        FileNameExtensionFilter filter = new FileNameExtensionFilter("Textdateien", "txt");
        fileChooser.setFileFilter(filter);
        fileChooser.setDialogTitle("Speicherort wählen");
        
        //Dialog anzeigen
        int userSelection = fileChooser.showSaveDialog(this);
        // Cancel or a dialog error returns without writing anything.
        if (userSelection == JFileChooser.APPROVE_OPTION) {
            try {
                File file = fileChooser.getSelectedFile();
                
                // The extension check is case-sensitive, so "dungeon" becomes "dungeon.txt" in its
                // canonical directory, and "map.TXT" also becomes "map.TXT.txt".
                if (!file.getName().endsWith(".txt")) {
                    file = new File(file.getCanonicalPath() + ".txt");
                }

                // Any answer other than Yes, including No, Cancel or closing the dialog, leaves
                // the existing file untouched and returns.
                if (file.exists()) {
                    
                    int result = JOptionPane.showConfirmDialog(this, "Existierende Datei überschreiben?");
                    if (result != JOptionPane.YES_OPTION) {
                        return;
                    }
                    // The old file is deleted first because Files.createFile throws
                    // FileAlreadyExistsException when the target exists.
                    file.delete();
                }
                
                Path path = Files.createFile(file.toPath());
                // getBytes encodes with the platform default charset, so umlauts in the
                // description are stored in whatever encoding the running system uses.
                Files.write(path, jTextDescription.getText().getBytes());
                JOptionPane.showMessageDialog(this, "Gespeichert!");
            } catch (IOException ex) {
                // Failures are only logged; no message dialog tells the user that saving failed.
                Logger.getLogger(DungeonGeneratorUI.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }//GEN-LAST:event_jMenuSaveActionPerformed

    private void jMenuExportActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuExportActionPerformed
        
        //File Dialog
        final JFileChooser fileChooser = new JFileChooser();
        FileNameExtensionFilter filter = new FileNameExtensionFilter("Graph Modelling Files", "gml");
        fileChooser.setFileFilter(filter);
        fileChooser.setDialogTitle("Speicherort wählen");

        //Dialog anzeigen
        int userSelection = fileChooser.showSaveDialog(this);
        if (userSelection == JFileChooser.APPROVE_OPTION) {
            try {
                File file = fileChooser.getSelectedFile();
                
                // Same rule as for text files: a name that does not end in lowercase ".gml" gets
                // the suffix appended, for example "plan" becomes "plan.gml".
                if (!file.getName().endsWith(".gml")) {
                    file = new File(file.getCanonicalPath() + ".gml");
                }

                if (file.exists()) {
                    
                    int result = JOptionPane.showConfirmDialog(this, "Existierende Datei überschreiben?");
                    if (result != JOptionPane.YES_OPTION) {
                        return;
                    }
                    file.delete();
                }
                
                // Try-with-resources closes the writer even if export throws; append=false starts
                // the file empty.
                try (FileWriter fw = new FileWriter(file, false)) {
                    GmlExporter gex = new GmlExporter();
                    // Vertex and edge labels are both written into the GML output.
                    gex.setPrintLabels(GmlExporter.PRINT_EDGE_VERTEX_LABELS);
                    gex.export(fw, mGraph);
                    JOptionPane.showMessageDialog(this, "Gespeichert!");
                }
            } catch (IOException ex) {
                Logger.getLogger(DungeonGeneratorUI.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }//GEN-LAST:event_jMenuExportActionPerformed

    private void jMenuImageActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuImageActionPerformed
        
        //File Dialog
        final JFileChooser fileChooser = new JFileChooser();
        FileNameExtensionFilter filter = new FileNameExtensionFilter("Bilddateien", "png");
        fileChooser.setFileFilter(filter);
        fileChooser.setDialogTitle("Speicherort wählen");

        //Dialog anzeigen
        int userSelection = fileChooser.showSaveDialog(this);
        if (userSelection == JFileChooser.APPROVE_OPTION) {
            try {
                File file = fileChooser.getSelectedFile();
                
                // Same rule again: "map" becomes "map.png", while "map.PNG" becomes "map.PNG.png".
                if (!file.getName().endsWith(".png")) {
                    file = new File(file.getCanonicalPath() + ".png");
                }

                if (file.exists()) {
                    
                    int result = JOptionPane.showConfirmDialog(this, "Existierende Datei überschreiben?");
                    if (result != JOptionPane.YES_OPTION) {
                        return;
                    }
                    file.delete();
                }
                
                // Arguments: null cells means every cell is drawn, at scale 1, on a white
                // background, with antialiasing on and no clip rectangle; the image is taken from
                // the component's model, so it includes the circle layout.
                BufferedImage image = mxCellRenderer.createBufferedImage(mGraphComponent.getGraph(), null, 1, Color.WHITE, true, null);
                // ImageIO finds the PNG writer by the format name "PNG" and creates or overwrites
                // the file itself.
                ImageIO.write(image, "PNG", file);
                JOptionPane.showMessageDialog(this, "Gespeichert!");
            } catch (IOException ex) {
                Logger.getLogger(DungeonGeneratorUI.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }//GEN-LAST:event_jMenuImageActionPerformed

    private void jMenuItemAboutActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jMenuItemAboutActionPerformed
        
        // A bundle named "version" with both keys must be on the classpath; otherwise getBundle or
        // getString throws MissingResourceException, and this handler does not catch it.
        ResourceBundle vprops = ResourceBundle.getBundle("version", Locale.getDefault());
        String number = vprops.getString("BUILDNUMBER");
        String date = vprops.getString("BUILDDATE");
        
        // The version and build values are placed at the top of the dialog text, followed by the
        // license text, shown with the question-message icon.
        JOptionPane.showMessageDialog(this,
            "DungeonGenerator Version " + number + "\n"
                + "(compiled on " + date + ")" + "\n"
                + "\n"
                + "The MIT License (MIT)" + "\n"
                + "\n"
                + "Copyright (c) 2016 Example Author" + "\n"
                + "\n"
                + "Permission is hereby granted, free of charge, to any person" + "\n"
                + "obtaining a copy of this software and associated documentation" + "\n"
                + "files (the \"Software\"), to deal in the Software without restriction,"
                + "\n" + "including without limitation the rights to use,copy, modify,"
                + "\n" + "merge, publish, distribute, sublicense, and/or sell copies"
                + "\n" + "of the Software, and to permit persons to whom the Software"
                + "\n" + "is furnished to do so, subject to the following conditions:"
                + "\n" + "\n"
                + "The above copyright notice and this permission notice shall be" + "\n"
                + "included in all copies or substantial portions of the Software."
                + "\n" + "\n"
                + "THE SOFTWARE IS PROVIDED \"AS IS\", WITHOUT WARRANTY" + "\n"
                + "OF ANY KIND, EXPRESS OR IMPLIED, INCLUDING BUT NOT" + "\n"
                + "LIMITED TO THE WARRANTIES OF MERCHANTABILITY," + "\n"
                + "FITNESS FOR A PARTICULAR PURPOSE AND NONINFRINGEMENT." + "\n"
                + "IN NO EVENT SHALL THE AUTHORS OR COPYRIGHT HOLDERS" + "\n"
                + "BE LIABLE FOR ANY CLAIM, DAMAGES OR OTHER LIABILITY," + "\n"
                + "WHETHER IN AN ACTION OF CONTRACT, TORT OR OTHERWISE," + "\n"
                + "ARISING FROM, OUT OF OR IN CONNECTION WITH THE" + "\n"
                + "SOFTWARE OR THE USE OR OTHER DEALINGS IN THE SOFTWARE."
                + "\n" + "\n"
                + "Icons made by Example Artist from www.flaticon.com",
            "Über",
            JOptionPane.QUESTION_MESSAGE
        );
    }//GEN-LAST:event_jMenuItemAboutActionPerformed

    private void jCheckBoxExpActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jCheckBoxExpActionPerformed
    }//GEN-LAST:event_jCheckBoxExpActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Only an installed look and feel whose name is exactly "Nimbus" is chosen; if none
            // matches, the loop ends and the default look and feel stays.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each failure is logged and startup continues with the default look and feel.
            Logger.getLogger(DungeonGeneratorUI.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(DungeonGeneratorUI.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(DungeonGeneratorUI.class.getName()).log(Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            Logger.getLogger(DungeonGeneratorUI.class.getName()).log(Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The frame is created and shown on the event dispatch thread, where Swing expects all
            // component work to happen.
            public void run() {
                new DungeonGeneratorUI().setVisible(true);
            }
        });
    }

    /**
     * Maps the mode combo text to Dungeon.Mode: "Verzweigt" gives BRANCHED, "Geradlinig" gives
     * STRAIGHT, and everything else gives RANDOM. The non-empty model means a selection is always
     * present for the switch.
     */
    private Dungeon.Mode SelectedMode() {
        
        String sel = (String) jComboBoxMode.getSelectedItem();
        
        switch (sel) {
            case "Verzweigt":
                return Dungeon.Mode.BRANCHED;
            case "Geradlinig":
                return Dungeon.Mode.STRAIGHT;
            default:
                return Dungeon.Mode.RANDOM;
        }
    }
    
    /**
     * Combines two controls: "Künstlich" with the checkbox ticked gives EXP_ARTIFICIAL and without
     * it ARTIFICIAL; any other entry is treated as natural, giving EXP_NATURAL or NATURAL. For
     * example, "Natürlich" with the box unticked yields NATURAL.
     */
    private Dungeon.Type SelectedNatural() {
        
        if (jComboBoxNatural.getSelectedItem().equals("Künstlich")) {
            if(jCheckBoxExp.isSelected()) {
                return Dungeon.Type.EXP_ARTIFICIAL;
            }
            else {
                return Dungeon.Type.ARTIFICIAL;
            }
        }
        
        if (jCheckBoxExp.isSelected()) {
            return Dungeon.Type.EXP_NATURAL;
        }
        else {
            return Dungeon.Type.NATURAL;
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.Box.Filler filler1;
    private javax.swing.JButton jButtonGenerate;
    /**
     * Read only by SelectedNatural at Generate time; ticking it changes nothing shown until the
     * next Generate.
     */
    private javax.swing.JCheckBox jCheckBoxExp;
    private javax.swing.JComboBox<String> jComboBoxMode;
    private javax.swing.JComboBox<String> jComboBoxNatural;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabelStatus1;
    private javax.swing.JLabel jLabelStatus2;
    private javax.swing.JLabel jLabelStatus3;
    private javax.swing.JMenu jMenu;
    private javax.swing.JMenuBar jMenuBar;
    private javax.swing.JMenuItem jMenuClose;
    private javax.swing.JMenuItem jMenuExport;
    private javax.swing.JMenu jMenuGraph;
    private javax.swing.JMenu jMenuHelp;
    private javax.swing.JMenuItem jMenuImage;
    private javax.swing.JMenuItem jMenuItem1;
    private javax.swing.JMenuItem jMenuItemAbout;
    private javax.swing.JMenuItem jMenuNew;
    private javax.swing.JMenuItem jMenuSave;
    private javax.swing.JPanel jPanelCardDraw;
    private javax.swing.JPanel jPanelCardNew;
    private javax.swing.JPanel jPanelCardShow;
    /**
     * The CardLayout container whose cards are named "new" and "show".
     */
    private javax.swing.JPanel jPanelCards;
    /**
     * Holds at most one graph component, because New clears it before the next Generate adds
     * another.
     */
    private javax.swing.JPanel jPanelDraw;
    private javax.swing.JPanel jPanelSettings;
    private javax.swing.JPanel jPanelStatus;
    private javax.swing.JPopupMenu jPopupMenu1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JPopupMenu.Separator jSeparator1;
    private javax.swing.JSpinner jSpinSize;
    private javax.swing.JTabbedPane jTabs;
    /**
     * The text shown here is both the visible description and the exact content written by the
     * save handler.
     */
    private javax.swing.JTextArea jTextDescription;
    // End of variables declaration//GEN-END:variables
}
