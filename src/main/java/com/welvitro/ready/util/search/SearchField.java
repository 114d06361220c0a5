/*
 * Builds a Swing search box: a bordered panel holding a text field with a placeholder label laid
 * over it and, on the right, a card that swaps between a magnifier icon and a clickable clear
 * icon. Every document change in the text field goes to search or searchFinished, which call the
 * internal listeners in order. The first internal listener is added whenever the constructor's
 * listener array is non-null. It passes non-empty text to the caller's listeners on the event
 * dispatch thread 500 ms after the last change, but passes a clear at once. The later listeners
 * toggle the placeholder and the icon card immediately, and Escape or a click on the clear icon
 * empties the text, which ends the search through the same document path.
 */
package com.welvitro.ready.util.search;

import com.eviware.soapui.support.DocumentListenerAdapter;
import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.support.svg.SVGIconState;
import com.welvitro.ready.core.Logging;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.soapui.ui.components.FontFactory;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

/**
 * Class creates customisable search field component for usage in application
 */
public class SearchField extends JPanel {

    private static final String DEFAULT_PLACEHOLDER_TEXT = "Search";
    /**
     * Padding in pixels to the left of the text and around the clear icon.
     */
    private static final int DEFAULT_GAP = 8;
    /**
     * Debounce delay in milliseconds before typed text reaches the caller's listeners; it is also
     * how long the scheduler's thread may sit idle before it ends.
     */
    private static final int DELAY = 500;

    /**
     * Called in insertion order by search and searchFinished: first the debouncing forwarder if it
     * was added, then the placeholder toggle, then the icon card switch.
     */
    private final List<SearchStateListener> internalSearchStateListeners = new ArrayList<>();

    private final JTextField searchText = new JTextField();
    /**
     * Assigned by createPlaceholder during construction, so setPlaceholderText works on any
     * constructed instance.
     */
    private JLabel placeholder;

    /**
     * Creates search field component with the set of state listeners
     *
     * @param searchStateListeners
     */
    public SearchField(SearchStateListener... searchStateListeners) {
        super(new BorderLayout());
        setBackground(GlobalStyles.SearchField.BACKGROUND_COLOR);
        setForeground(GlobalStyles.Common.ENABLED_TEXT_COLOR);
        setOpaque(true);
        setBorderColor(GlobalStyles.SearchField.BORDER_COLOR);

        // A call with no arguments passes an empty array, which still adds the forwarder; it is
        // skipped only when null is passed as the array itself.
        if (searchStateListeners != null) {
            internalSearchStateListeners.add(new SearchStateListener() {
                // Each SearchField gets its own single-thread scheduler for its delayed searches.
                private final ScheduledExecutorService scheduledExecutorService = createSearchExecutor();
                private ScheduledFuture searchTask = null;
                @Override
                public void setFilterText(final String text) {
                    // Cancelling the pending task before scheduling a new one means only the last
                    // change inside a 500 ms window is delivered; e.g. typing 'a', 'ab', 'abc' 100
                    // ms apart delivers only 'abc', 500 ms after the third keystroke.
                    cancelCurrentTask();
                    // The scheduler thread only waits out the delay; the caller's listeners run on
                    // the event dispatch thread via invokeLater.
                    searchTask = scheduledExecutorService.schedule(() ->
                            SwingUtilities.invokeLater(() -> {
                                for (SearchStateListener searchStateListener : searchStateListeners) {
                                    if (searchStateListener != null) {
                                        searchStateListener.setFilterText(text);
                                    }
                                }
                            }), DELAY, TimeUnit.MILLISECONDS);

                }

                @Override
                public void clearFilterText() {
                    // Clearing drops any pending delayed text, then notifies the caller's
                    // listeners synchronously on the calling thread, without the delay.
                    cancelCurrentTask();

                    for (SearchStateListener searchStateListener : searchStateListeners) {
                        if (searchStateListener != null) {
                            searchStateListener.clearFilterText();
                        }
                    }
                }

                private void cancelCurrentTask() {
                    if (searchTask != null) {
                        // A task that has already started is not interrupted.
                        searchTask.cancel(false);
                        searchTask = null;
                    }
                }
            });
        }

        buildComponents();
        initListeners();
    }

    private static ScheduledExecutorService createSearchExecutor() {
        // A core size of 1 keeps scheduled searches serial, and daemon threads stop the scheduler
        // from holding the JVM open.
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1, runnable -> {
            Thread thread = Executors.defaultThreadFactory().newThread(runnable);
            thread.setDaemon(true);
            return thread;
        });
        // Because core-thread timeout is allowed, the thread ends after 500 ms idle, and a new one
        // is made on the next schedule.
        executor.setKeepAliveTime(DELAY, TimeUnit.MILLISECONDS);
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /**
     * Each step after the first appends a listener to internalSearchStateListeners, so this order
     * sets their call order.
     */
    private void buildComponents() {
        createTextField();
        createPlaceholder();
        createClearArea();
    }

    private void createTextField() {
        searchText.getDocument().addDocumentListener(new DocumentListenerAdapter() {
            @Override
            public void update(Document document) {
                try {
                    String text = document.getText(0, document.getLength());
                    text = StringUtils.nullIfEmtpy(text);
                    // Search mode needs both a visible field and non-null text after nullIfEmtpy;
                    // otherwise, for example after the field is emptied, searchFinished runs.
                    boolean searchMode = searchText.isVisible() && text != null;
                    if (searchMode) {
                        search(text);
                    } else {
                        searchFinished();
                    }
                } catch (BadLocationException e) {
                    Logging.logError(e);
                }
            }
        });

        // Only a left inset is set, so the text starts 8 px in while the icon card on the east
        // side gives the right padding.
        searchText.setBorder(BorderFactory.createEmptyBorder(0, DEFAULT_GAP, 0, 0));
        searchText.setFont(FontFactory.createRegular());
        searchText.setOpaque(false);
        searchText.setBackground(GlobalStyles.getTransparent());
        searchText.setForeground(GlobalStyles.Common.ENABLED_TEXT_COLOR);
        add(searchText, BorderLayout.CENTER);
    }

    private void createPlaceholder() {
        // Giving the text field a BorderLayout lets the placeholder, added without a constraint,
        // fill its centre over the empty text area.
        searchText.setLayout(new BorderLayout());
        placeholder = new JLabel(DEFAULT_PLACEHOLDER_TEXT);
        placeholder.setFont(FontFactory.createItalic());
        placeholder.setForeground(GlobalStyles.SearchField.PLACEHOLDER_TEXT_COLOR);
        searchText.add(placeholder);

        // Hides the placeholder as soon as any text is present and shows it again once cleared;
        // this runs immediately, not after the debounce delay.
        internalSearchStateListeners.add(new SearchStateListener() {
            @Override
            public void setFilterText(String text) {
                placeholder.setVisible(false);
            }

            @Override
            public void clearFilterText() {
                placeholder.setVisible(true);
            }
        });
    }

    private void createClearArea() {
        JLabel clear = new JLabel(UISupport.createImageIcon("/close-6x6.png"));
        clear.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // Clicks are ignored while the whole field is disabled.
                if (!isEnabled()) {
                    return;
                }
                clearSearchText();
            }
        });
        clear.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        clear.setName("clear");
        clear.setBorder(BorderFactory.createEmptyBorder(DEFAULT_GAP, DEFAULT_GAP, DEFAULT_GAP, DEFAULT_GAP));

        JLabel magnifier = new JLabel(SVGCollectionManager.getOrCreateImage("/search_icon.svg", SVGIconState.DEFAULT));
        magnifier.setName("magnifier");
        magnifier.setOpaque(false);
        magnifier.setBackground(GlobalStyles.getTransparent());

        clear.setOpaque(false);
        clear.setBackground(GlobalStyles.getTransparent());
        // CardLayout sets each card's visibility once show picks a card, so these flags only
        // matter before that.
        clear.setVisible(false);

        magnifier.setVisible(true);
        final CardLayout cardLayout = new CardLayout();
        final JPanel buttons = new JPanel(cardLayout);
        buttons.setOpaque(false);
        buttons.setBackground(GlobalStyles.getTransparent());
        // Card names come from the labels' component names, which lets show find them by getName.
        buttons.add(clear.getName(), clear);
        buttons.add(magnifier.getName(), magnifier);
        add(buttons, BorderLayout.EAST);
        // Starts on the magnifier; the listener below switches to the clear icon while text is
        // present.
        cardLayout.show(buttons, magnifier.getName());

        internalSearchStateListeners.add(new SearchStateListener() {
            @Override
            public void setFilterText(String text) {
                cardLayout.show(buttons, clear.getName());
            }

            @Override
            public void clearFilterText() {
                cardLayout.show(buttons, magnifier.getName());
            }
        });
    }

    private void initListeners() {
        // One listener instance serves both the panel and the text field, so hovering either, or
        // focusing the field, highlights the border.
        SearchFieldHoveringListener searchFieldHoveringListener = new SearchFieldHoveringListener(this);
        addMouseListener(searchFieldHoveringListener);
        searchText.addMouseListener(searchFieldHoveringListener);
        searchText.addFocusListener(searchFieldHoveringListener);
        searchText.addKeyListener(new SearchFieldKeyListener(this));
    }

    /**
     * Runs on every change that leaves non-empty text, so each keystroke updates the placeholder
     * and icon at once while the forwarder reschedules.
     */
    private void search(String text) {
        for (SearchStateListener searchStateListener : internalSearchStateListeners) {
            searchStateListener.setFilterText(text);
        }
    }

    /**
     * Public, so it can reset listeners, placeholder and icon without touching the text content.
     */
    public void searchFinished() {
        for (SearchStateListener searchStateListener : internalSearchStateListeners) {
            searchStateListener.clearFilterText();
        }
    }

    /**
     * Clears current search text
     */
    public void clearSearchText() {
        // Setting null empties the document, which fires the document listener and so
        // searchFinished.
        searchText.setText(null);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        searchText.setEnabled(enabled);
        // A disabled field becomes non-opaque with a transparent background, so the parent shows
        // through.
        setOpaque(enabled);
        setBackground(enabled ? GlobalStyles.SearchField.BACKGROUND_COLOR : GlobalStyles.getTransparent());
    }

    public void setPlaceholderText(String text) {
        placeholder.setText(text);
    }

    /**
     * Gets current search text
     *
     * @return search text
     */
    public String getSearchText() {
        return searchText.getText();
    }

    /**
     * Sets background for search field component
     * @param backgroundColor
     */
    public void setFieldBackgroundColor(Color backgroundColor) {
        setBackground(backgroundColor);
    }

    /**
     * Sets border color for search field component
     * @param borderColor
     */
    public void setBorderColor(Color borderColor) {
        setBorder(BorderFactory.createLineBorder(borderColor));
    }

    /**
     * Sets size for search field component
     * @param dimension
     */
    public void setSearchFieldSize(Dimension dimension){
        // Sizes only the inner text field; the panel's own size follows from its layout.
        searchText.setPreferredSize(dimension);
        searchText.setMinimumSize(dimension);
    }

    public JTextField getTextField() {
        return searchText;
    }
}
