package com.microchip.mhc.generate;

import com.microchip.mhc.hconfig.HConfig;
import com.microchip.mhc.options.Options;
import com.microchip.mhc.ui.UIIntf;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.image.BufferedImage;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

public class ThirdPartyLicenseAgreement {

	/**
	 * Returns false only when the user declines a required license.
	 */
	public static boolean Handle() {
		return CheckThirdPartyOS();
	}

	/**
	 * Check the symbol for the third party RTOS being used, and prompt
	 * the user to agree to the required license if needed
	 * 
	 * @return true if the user agrees to the licensing conditions -or- no
	 * third party rtos is being used
	 * 
	 * false if the user does not agree to the licensing conditions
	 * 
	 */
	private static boolean CheckThirdPartyOS() {

		String OSName = HConfig.getStringSymbolValue("3RDPARTY_RTOS_USED");
		// An unset symbol means no third-party RTOS is in use, so there is nothing to agree to.
		if (OSName == null){
			return true;
		}
		
		if (OSName.equals("uC/OS-II") || OSName.equals("uC/OS-III")) {
			String accepted = Options.get("ucOSII_III_accepted");
			// Once acceptance is stored it is never asked again. A value other than "false", such
			// as "no", also counts as accepted.
			if (accepted == null || accepted.equals("false")) {
				// not accepted yet
				BufferedImage icon = UIIntf.getInstance().getMHCIcon();
				Object[] options = { "Agree", "Disagree" };

				final JOptionPane jop = new JOptionPane();
				final JEditorPane msgPane = new JEditorPane();

				// this line tells Java to apply the look and feel's
				// font rendering hints to HTML rendered text in the pane
				msgPane.putClientProperty(JEditorPane.HONOR_DISPLAY_PROPERTIES,
						Boolean.TRUE);
				msgPane.setEditable(false);
				// fixed dialog-gray background
				msgPane.setBackground(new Color(212, 208, 200));
				msgPane.setBorder(null);

				msgPane.setContentType("text/html");
				msgPane.setText("<html>"
						+ "<body>"
						+ "\u03BCC/OS-II and  \u03BCC/OS-III is a source-available real-time kernel.  "
						+ "It is not open source."
						+ "<br><br>"
						+ "Under the source-available model, which Micri\u03bcm pioneered, the kernel\u2019s full source code"
						+ " can be evaluated at no cost.<br>"
						+ "This code can also be used free of charge in academic projects."
						+ "<br><br>"
						+ "Developers planning to use the code to develop a commercial product must purchase a license.<br>"
						+ "Additional licensing information can be obtained from Micri\u03bcm.<br><br>"
						+ "Micri\u03bcm Contact Information<br>"
						+ "Phone: +1 954 217 2036<br>"
						+ "Fax: +1 954 217 2037<br>"
						+ "E-Mail: <a href=\"mailto:sales@micrium.com\">sales@micrium.com</a><br>"
						+ "URL: <a href=\"http://www.micrium.com\">www.micrium.com</a><br>"
						+ "</body></html>");
				msgPane.addHyperlinkListener(new HyperlinkListener() {
					@Override
					public void hyperlinkUpdate(HyperlinkEvent hle) {
						if (HyperlinkEvent.EventType.ACTIVATED.equals(hle
								.getEventType())) {
							Desktop desktop = Desktop.getDesktop();
							try {
								// Failures to open a link are silently ignored. That covers a
								// missing browser, a null URL, or an unsupported Desktop.
								desktop.browse(hle.getURL().toURI());
							} catch (Exception ex) {

							}
						}
					}
				});
				jop.setMessage(msgPane);
				jop.setMessageType(JOptionPane.QUESTION_MESSAGE);
				jop.setOptionType(JOptionPane.OK_CANCEL_OPTION);
				jop.setOptions(options);
				// The default button is "Disagree", so pressing Enter does not accept the license.
				jop.setInitialValue(options[1]);
				final JDialog dlg = jop.createDialog("\u03BCC/OS-II and \u03BCC/OS-III Licensing");
				if (icon != null) {
					dlg.setIconImage(icon);
				}
				// The dialog is modal, so the code waits here until the user chooses or closes it.
				dlg.setVisible(true);
				// value is null when the dialog is closed without a choice
				Object val = jop.getValue();
				// Closing the dialog leaves the value null, which counts as disagreeing. Only an
				// explicit "Agree" is stored.
				if (!"Agree".equals(val)) {
					return false;
				} else {
					Options.set("ucOSII_III_accepted", "true");
				}
			}
		}
		return true;
	}

}
