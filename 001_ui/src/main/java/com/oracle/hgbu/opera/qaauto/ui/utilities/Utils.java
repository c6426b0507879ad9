package com.oracle.hgbu.opera.qaauto.ui.utilities;

import jakarta.mail.Message;
import jakarta.mail.Session;
import jakarta.mail.Transport;
import jakarta.mail.internet.MimeMessage;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

/**
 * Emails the report of the last run with the settings in email.properties.
 */
public class Utils
{
	public static void emailtrigger() throws Exception {
		// Load the mail settings from the classpath
		Properties settings = new Properties();
		// These same properties also configure the mail Session, so its mail.* keys set the
		// server.
		settings.load(Utils.class.getResourceAsStream("/email.properties"));

		// Build the message with the report that CustomReport wrote as its body
		MimeMessage message = new MimeMessage(Session.getInstance(settings));
		message.setFrom(settings.getProperty("email.from"));
		// A comma-separated list here gives several recipients.
		message.setRecipients(Message.RecipientType.TO, settings.getProperty("email.to"));
		message.setSubject(settings.getProperty("email.subject"));
		// Must run after CustomReport has written this file, relative to the working directory.
		message.setContent(Files.readString(Paths.get("test-output", "CustomReport.html")), "text/html; charset=UTF-8");

		// Send it to every recipient
		Transport.send(message);
	}
}
