/*
 * Shows a walkthrough hint as an undecorated, application-modal dialog that points at a spot on
 * screen with an arrow icon. The three static entry points turn a component, or a point relative
 * to it, into screen coordinates. They hand those, with the feature and an orientation, to
 * FeatureSlideQueueRunner instead of opening the dialog themselves, and each does nothing while a
 * system property disables callouts. The constructor builds the text label, the bordered guide
 * panel with its close button, and the arrow. It stacks them along the orientation's axis and
 * places and sizes the window relative to the given point.
 */
package com.eviware.soapui.support.walkthrough;

import com.eviware.soapui.support.StringUtils;
import com.eviware.soapui.support.UISupport;
import com.eviware.soapui.support.svg.SVGCollectionManager;
import com.eviware.soapui.support.svg.SVGIconState;
import com.welvitro.ready.ui.style.GlobalStyles;
import com.welvitro.soapui.ui.components.ButtonFactory;
import com.welvitro.soapui.ui.components.FontFactory;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

public class FeatureSlide extends JDialog {

	public static final int SLIDE_WIDTH = 550;
	public static final int POINTER_HEIGHT = 20;
	public static final int HEADER_HEIGHT = 50;
	public static final int FOOTER_HEIGHT = 50;
	public static final Color SLIDE_OPAQUE_COLOR = GlobalStyles.FeatureSlideStyle.SLIDE_OPAQUE_COLOR;
	/**
	 * Same hue as the opaque style colour at alpha 225 of 255, so the guide panel is nearly
	 * opaque.
	 */
	public static final Color SLIDE_COLOR = new Color(SLIDE_OPAQUE_COLOR.getRed(), SLIDE_OPAQUE_COLOR.getGreen(), SLIDE_OPAQUE_COLOR.getBlue(), 225);
	public static final Color BORDER_COLOR = GlobalStyles.FeatureSlideStyle.SLIDE_BORDER;
	/**
	 * Gap kept between a TOP slide and the main frame's left or right edge when a centred slide
	 * would spill past that edge.
	 */
	private static final int FRAME_EDGE_PADDING = 15;

	private JComponent guideComponent;
	private WalkthroughFeature feature;

	/**
	 * Only the exact value "true" disables callouts; an unset property falls back to "false",
	 * which leaves them on.
	 */
	private static boolean callOutsDisabled() {
		return "true".equals(System.getProperty("callouts.disabled", "false"));
	}

	public static void showFeatureForComponent(WalkthroughFeature feature, Component component) {
		if( callOutsDisabled() )
			return;
		Point p = calculateAttachingPointForComponent(feature, component);
		FeatureSlideQueueRunner.enqueue(p.x, p.y, feature, feature.getGuideOrientation());
	}

	private static Point calculateAttachingPointForComponent(WalkthroughFeature feature, Component component) {
		int parentX = 0;
		int parentY = 0;
		if ( component != null  ) {
			// Picks the point on the component that the arrow should touch. For example, a
			// component at (100, 40) sized 80x20 gives (140, 60) for TOP, which is the bottom
			// centre, and (140, 40) for BOTTOM, which is the top centre. The values are in the
			// parent's coordinate space because getX and getY are parent-relative.
			switch ( feature.getGuideOrientation()) {
				case TOP:
					parentX = component.getX() + component.getWidth() / 2;
					parentY = component.getY() + component.getHeight();
					break;
				case BOTTOM: {
					parentX = component.getX() + component.getWidth() / 2;
					parentY = component.getY();
					break;
				}
				case LEFT: {
					parentX = component.getX() + component.getWidth();
					parentY = component.getY() + component.getHeight();
					break;
				}
				case RIGHT: {
					parentX = component.getX();
					parentY = component.getY() + component.getHeight() / 2;
					break;
				}
			}
			return UISupport.convertToGlobalCoordinates(component, parentX, parentY);
		}
		// A null component yields (0, 0) with no conversion.
		return new Point(parentX, parentY);
	}

	/**
	 * Prefers a slide to the right of rightPoint with its arrow on the left side, and falls back
	 * to leftPoint with the arrow on the right. With a frame 1200 wide and rightPoint converting
	 * to x 700, 700 + 550 is not below 1200, so the left placement is used.
	 */
	public static void showCallOutLeftOrRight(WalkthroughFeature feature, Component component, Point rightPoint, Point leftPoint) {
		if (callOutsDisabled()) {
			return;
		}
		Point rightCallOutPoint = UISupport.convertToGlobalCoordinates(component, rightPoint.x, rightPoint.y);
		Point leftCallOutPoint = UISupport.convertToGlobalCoordinates(component, leftPoint.x, leftPoint.y);
		int frameWidth = UISupport.getMainFrame().getWidth();
		if (rightCallOutPoint.x + SLIDE_WIDTH < frameWidth) {
			FeatureSlideQueueRunner.enqueue(rightCallOutPoint.x, rightCallOutPoint.y, feature, GuideOrientation.LEFT);
		} else {
			FeatureSlideQueueRunner.enqueue(leftCallOutPoint.x, leftCallOutPoint.y, feature, GuideOrientation.RIGHT);
		}
	}

	/**
	 * x and y are relative to component and are converted before queueing.
	 */
	public static void showFeatureForComponent(WalkthroughFeature feature, Component component, int x, int y) {
		if( callOutsDisabled() )
			return;
		Point p = UISupport.convertToGlobalCoordinates(component, x, y);
		FeatureSlideQueueRunner.enqueue(p.x, p.y, feature, feature.getGuideOrientation());
	}

	public FeatureSlide(int x, int y, WalkthroughFeature feature, GuideOrientation orientation) {
		super(UISupport.getMainFrame(), "", Dialog.ModalityType.APPLICATION_MODAL);
		this.feature = feature;
		// Must run before buildGuidePanel, which adds guideComponent to the panel; in the other
		// order the panel would be given a null component.
		guideComponent = createFeatureComponent();

		setUndecorated(true);
		getRootPane().setWindowDecorationStyle(JRootPane.NONE);

		JPanel guidePanel = buildGuidePanel();
		JLabel pointerComponent = buildPointerComponent(orientation);
		// The base height is 50 + hint height + 50. TOP and BOTTOM add 20 for the arrow row, while
		// LEFT and RIGHT put the arrow beside the panel instead.
		int slideHeight = HEADER_HEIGHT + feature.getHintHeight() + FOOTER_HEIGHT;

		int frameLeft = UISupport.getMainFrame().getX();
		int frameWidth = UISupport.getMainFrame().getWidth();

		switch (orientation) {
			case TOP:
				slideHeight += POINTER_HEIGHT;
				getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));
				JComponent pointerPanel;
				// The slide is centred on x unless half its width would cross the frame's right
				// edge. With frameLeft 0, frameWidth 1000 and x 900, 900 + 275 >= 1000, so
				// slideRight is 985 and the slide starts at 435. The rigid area of 985 - 900 -
				// half the icon width, placed right of the arrow, pushes the arrow's centre back
				// to x.
				if (x + SLIDE_WIDTH / 2 >= frameLeft + frameWidth) {
					int slideRight = frameLeft + frameWidth - FRAME_EDGE_PADDING;
					pointerPanel = new JPanel();
					pointerPanel.setLayout(new BoxLayout(pointerPanel, BoxLayout.X_AXIS));
					pointerPanel.setOpaque(false);
					pointerPanel.add(Box.createHorizontalGlue());
					pointerPanel.add(pointerComponent);
					pointerPanel.add(Box.createRigidArea(new Dimension(slideRight - x - pointerComponent.getIcon().getIconWidth() / 2, 0)));
					setLocation(slideRight - SLIDE_WIDTH, y);
				} else if (x - SLIDE_WIDTH / 2 < frameLeft) {
					int slideLeft = frameLeft + FRAME_EDGE_PADDING;
					pointerPanel = new JPanel();
					pointerPanel.setLayout(new BoxLayout(pointerPanel, BoxLayout.X_AXIS));
					pointerPanel.setOpaque(false);
					pointerPanel.add(Box.createRigidArea(new Dimension(x - slideLeft - pointerComponent.getIcon().getIconWidth() / 2, 0)));
					pointerPanel.add(pointerComponent);
					pointerPanel.add(Box.createHorizontalGlue());
					setLocation(slideLeft, y);
				} else {
					// The arrow label goes in alone and is centred by its CENTER_ALIGNMENT in the
					// vertical box, which matches a slide centred on x.
					pointerPanel = pointerComponent;
					setLocation(x - SLIDE_WIDTH / 2, y);
				}
				getContentPane().add(pointerPanel);
				getContentPane().add(guidePanel);

				break;
			case BOTTOM:
				slideHeight += POINTER_HEIGHT;
				getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));
				getContentPane().add(guidePanel);
				getContentPane().add(pointerComponent);
				// The slide sits above the point, so its bottom, where the arrow is, lands on y.
				// When a centred slide would overflow on the right, it is placed at frameWidth -
				// SLIDE_WIDTH instead.
				setLocation(x + SLIDE_WIDTH / 2 < frameLeft + frameWidth ? (x - SLIDE_WIDTH / 2) : frameWidth - SLIDE_WIDTH, y - slideHeight);
				break;
			case LEFT:
				getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.X_AXIS));
				getContentPane().add(pointerComponent);
				getContentPane().add(guidePanel);
				// A sideways arrow is centred vertically on y by moving up half the slide height.
				setLocation(x, y - slideHeight / 2);
				break;
			case RIGHT:
				getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.X_AXIS));
				getContentPane().add(guidePanel);
				getContentPane().add(pointerComponent);
				// The slide ends at x with its arrow on the right; its left edge is clamped at 0.
				setLocation(x - SLIDE_WIDTH > 0 ? x - SLIDE_WIDTH : 0, y - slideHeight / 2);
		}

		// With per-pixel translucency the window background is fully transparent, so only the
		// guide panel and arrow pixels show. Without it the root pane is made non-opaque.
		if (UISupport.isPerPixelTranslucencySupported()) {
			setBackground(new Color(SLIDE_OPAQUE_COLOR.getRed(), SLIDE_OPAQUE_COLOR.getGreen(), SLIDE_OPAQUE_COLOR.getBlue(), 0));
		} else {
			getRootPane().setOpaque(false);
		}
		setSize(SLIDE_WIDTH, slideHeight);
	}

	/**
	 * Protected so a subclass can supply different body content; it is called from the
	 * constructor, before the guide panel is built.
	 */
	protected JComponent createFeatureComponent() {
		// The title is set at 16px and the description at 14px in an HTML label. Feature text is
		// inserted as is, so any markup it contains is rendered.
		String htmlText = new StringBuilder("<html>")
				.append("<p style=\"font-size: 16px;\">")
				.append(feature.getFeatureTitle())
				.append("</p>")
				.append("<p>")
				.append("<p style=\"font-size: 14px;\">")
				.append(feature.getFeatureDescription())
				.append("</html>").toString();
		JLabel component = new JLabel(htmlText);
		component.setFont(UISupport.getTextFieldFont());
		component.setVerticalAlignment(SwingConstants.TOP);
		return component;
	}

	private JLabel buildPointerComponent(GuideOrientation guideOrientation) {
		// The icon resource name comes from the orientation in lower case, so LEFT loads
		// /slide_pointer_left.svg.
		ImageIcon pointerIcon = SVGCollectionManager.getOrCreateImage(String.format("/slide_pointer_%s.svg",
				guideOrientation.name().toLowerCase()), SVGIconState.DEFAULT);
		JLabel pointerLabel = new JLabel(pointerIcon);
		// Centre alignment matters when the arrow sits in the vertical box used by TOP and BOTTOM.
		pointerLabel.setAlignmentX(Component.CENTER_ALIGNMENT);
		return pointerLabel;
	}

	private JPanel buildGuidePanel() {
		JPanel guidePanel = new JPanel(new BorderLayout());

		Border outsideBorder = BorderFactory.createLineBorder(BORDER_COLOR, 1, true);
		// A 1px rounded line border wraps 16px of padding on every side.
		Border insideBorder = new EmptyBorder(16, 16, 16, 16);
		guidePanel.setBorder(BorderFactory.createCompoundBorder(outsideBorder, insideBorder));

		guidePanel.add(guideComponent, BorderLayout.CENTER);

		// The same action closes the slide from the button, from Enter through the default button,
		// and from Escape. Disposing releases the window, so a slide is not reused.
		AbstractAction closeAction = new AbstractAction("Got it") {
			@Override
			public void actionPerformed(ActionEvent e) {
				setVisible(false);
				dispose();
			}
		};


		JButton closeButton = ButtonFactory.createDefaultActionButton().withAction(closeAction).withFont(FontFactory.createRegular(14)).withSize(new Dimension(78, 28));
		// The 13-point font derived here replaces the 14-point font the factory set.
		closeButton.setFont(closeButton.getFont().deriveFont(13.0f));

		getRootPane().setDefaultButton(closeButton);
		UISupport.addOnEscapeAction(getRootPane(), closeAction);

		JPanel buttonsPanel = new JPanel();
		buttonsPanel.setLayout(new BoxLayout(buttonsPanel, BoxLayout.X_AXIS));

		// The learn-more link is added only when the feature has link content. The glue after it
		// keeps the close button right-aligned either way.
		if (StringUtils.hasContent(feature.getLearnMoreLink())) {
			JLabel helpLink = UISupport.createLabelLink(feature.getLearnMoreLink(), feature.getLearnMoreText());
			helpLink.setFont(helpLink.getFont().deriveFont(13.0f));
			buttonsPanel.add(helpLink);
		}
		buttonsPanel.add(Box.createHorizontalGlue());
		buttonsPanel.add(closeButton);
		buttonsPanel.setOpaque(false);

		guidePanel.add(buttonsPanel, BorderLayout.SOUTH);

		guidePanel.setBackground(SLIDE_COLOR);

		return guidePanel;
	}
}
