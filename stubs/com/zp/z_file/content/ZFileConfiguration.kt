// Stands in for ZFileManager's ZFileConfiguration (com.zp.z_file.content): the browser's options.
package com.zp.z_file.content

class ZFileConfiguration {
    var boxStyle = 1
    var maxLength = 9
    var maxLengthStr = ""
    var maxSize = 10
    var isClickAndAutoSelected = false
    var isNeedTwiceClick = true
    var fileFilterArray: Array<String>? = null
    var titleGravity = 0
    var authority = ""
}
