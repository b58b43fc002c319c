// Stand-in of the Bukkit API.
package org.bukkit.metadata;

import org.bukkit.plugin.Plugin;

public class FixedMetadataValue {

	public FixedMetadataValue(Plugin owningPlugin, Object value) {
	}
}
