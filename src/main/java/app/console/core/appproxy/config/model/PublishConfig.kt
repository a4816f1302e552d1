package app.console.core.appproxy.config.model

/** The publish popup's settings that the console's "pub-c" row shows; no config of the tree holds them. */
class PublishConfig
