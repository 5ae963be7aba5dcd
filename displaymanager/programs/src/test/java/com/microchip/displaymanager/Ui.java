/*
 * Test helpers that run work on the Swing event thread, wait for a frame to show, and find
 * controls by their text. They also read point positions from waveform models and pixels from a
 * painted active area. awaitFrame and close call onEdt themselves. The control finders, span and
 * drawnActiveWidth do not, so the tests wrap them in onEdt.
 */
package com.microchip.displaymanager;

import static org.junit.Assert.fail;

import com.microchip.utils.waveform.WaveFormModel;
import com.microchip.utils.waveform.ui.WaveFormView;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JSpinner;
import javax.swing.SwingUtilities;

/** Helpers of the display manager tests: the event thread, finding controls, reading the drawings. */
public class Ui {

    /**
     * Runs the job on the event thread and waits for it. Any Exception the job throws,
     * RuntimeException included, is carried back and rethrown on the caller's thread. An Error
     * such as the finders' AssertionError is not caught here; invokeAndWait wraps it in an
     * InvocationTargetException.
     */
    public static <T> T onEdt(Callable<T> job) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Exception> failure = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(job.call());
            } catch (Exception ex) {
                failure.set(ex);
            }
        });
        if (failure.get() != null) {
            throw failure.get();
        }
        // let the events raised later run
        SwingUtilities.invokeAndWait(() -> { });
        return result.get();
    }

    /** The showing frame of that class, waited for. */
    public static <T extends Frame> T awaitFrame(Class<T> type) throws Exception {
        // Up to 200 polls 100 ms apart, about 20 seconds, with the frame list read on the event
        // thread each time.
        for (int i = 0; i < 200; i++) {
            T frame = onEdt(() -> {
                for (Frame f : Frame.getFrames()) {
                    // A frame counts only once it is showing, so a frame that exists but is not
                    // yet visible is passed over.
                    if (type.isInstance(f) && f.isShowing()) {
                        return type.cast(f);
                    }
                }
                return null;
            });
            if (frame != null) {
                return frame;
            }
            Thread.sleep(100);
        }
        // fail throws, so the return after it only satisfies the method's return type.
        fail("no " + type.getSimpleName() + " shows");
        return null;
    }

    public static void close(Frame frame) throws Exception {
        onEdt(() -> {
            // Dispatching WINDOW_CLOSING makes the frame run the same close operation and
            // listeners as a user's close.
            frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
            return null;
        });
    }

    public static boolean anyFrameDisplayable() {
        // getFrames also lists disposed frames; those report false here, so the result is true
        // only while some frame can still be shown.
        for (Frame f : Frame.getFrames()) {
            if (f.isDisplayable()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Depth first with each parent before its children, so the finders meet components in tree
     * order, and siblings in the order they were added.
     */
    private static void collect(Component comp, List<Component> all) {
        all.add(comp);
        if (comp instanceof Container) {
            for (Component child : ((Container) comp).getComponents()) {
                collect(child, all);
            }
        }
    }

    /** The spinner in the row of the nth (from 0) label of that text. */
    public static JSpinner spinner(Container root, String label, int nth) {
        List<Component> all = new ArrayList<>();
        collect(root, all);
        for (Component comp : all) {
            // Because && short-circuits, nth is counted down only on labels with matching text.
            // With nth 1, the first match takes it to 0 and the second match is returned.
            if (comp instanceof JLabel && label.equals(((JLabel) comp).getText()) && nth-- == 0) {
                // The spinner of a row is the sibling whose vertical extent holds the label's
                // middle. For example, a label at y 40 and height 16 gives row 48, which a spinner
                // spanning 44 to 68 contains. Before layout every bound is 0, so the first spinner
                // in the parent would match.
                int row = comp.getY() + comp.getHeight() / 2;
                for (Component other : comp.getParent().getComponents()) {
                    if (other instanceof JSpinner && other.getY() <= row && row <= other.getY() + other.getHeight()) {
                        return (JSpinner) other;
                    }
                }
            }
        }
        // Reached when fewer than nth+1 labels match, or when the chosen label's row has no
        // spinner. nth is then below 0, so no later label can match.
        throw new AssertionError("no spinner by " + label);
    }

    public static AbstractButton button(Container root, String text) {
        List<Component> all = new ArrayList<>();
        collect(root, all);
        for (Component comp : all) {
            // The first button in tree order with exactly this text wins; checkboxes count too,
            // since they are AbstractButtons.
            if (comp instanceof AbstractButton && text.equals(((AbstractButton) comp).getText())) {
                return (AbstractButton) comp;
            }
        }
        throw new AssertionError("no button " + text);
    }

    public static JMenuItem menuItem(JMenuBar bar, String text) {
        for (int m = 0; m < bar.getMenuCount(); m++) {
            // Only the items directly inside each top-level menu are searched; items inside
            // submenus are not.
            for (Component item : bar.getMenu(m).getMenuComponents()) {
                if (item instanceof JMenuItem && text.equals(((JMenuItem) item).getText())) {
                    return (JMenuItem) item;
                }
            }
        }
        throw new AssertionError("no menu item " + text);
    }

    public static WaveFormModel model(Container wavePanel) {
        // The panel's first child has to be the WaveFormView; any other child there ends in a
        // ClassCastException.
        return ((WaveFormView) wavePanel.getComponent(0)).getModel();
    }

    /** Units between two points of a waveform diagram. */
    public static int span(Container wavePanel, String from, String to) {
        // Positions are in model units, not pixels, so a span equals the timing value. For
        // example, pulse start 10 and end 52 give 42.
        return model(wavePanel).getPosition(to) - model(wavePanel).getPosition(from);
    }

    /** Width in pixels of the active area (light grey) drawn by an active area window, a little below its middle. */
    public static int drawnActiveWidth(JComponent activeArea) {
        // Paints offscreen at the component's current size. A width or height of 0 makes the
        // BufferedImage constructor throw.
        BufferedImage img = new BufferedImage(activeArea.getWidth(), activeArea.getHeight(), BufferedImage.TYPE_INT_RGB);
        activeArea.paint(img.getGraphics());
        int count = 0;
        for (int x = 0; x < img.getWidth(); x++) {
            // Only the row 40 pixels below the middle is sampled, and only exact Color.lightGray
            // pixels are counted. A height of 80 or less puts that row outside the image, and
            // getRGB throws.
            if (img.getRGB(x, img.getHeight() / 2 + 40) == Color.lightGray.getRGB()) {
                count++;
            }
        }
        return count;
    }
}
