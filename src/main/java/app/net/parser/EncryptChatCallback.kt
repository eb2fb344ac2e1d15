package app.net.parser

/**
 * Handed to [EncryptChatParser] by whoever asks for a chat answer.
 */
interface EncryptChatCallback
