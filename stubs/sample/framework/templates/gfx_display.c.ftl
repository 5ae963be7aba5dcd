/* Display of ${CONFIG_APP_NAME}: ${CONFIG_DRV_GFX_DISPLAY_TYPE}, ${CONFIG_DRV_GFX_DISPLAY_WIDTH}x${CONFIG_DRV_GFX_DISPLAY_HEIGHT}, generated from the framework's template. */
#include "system_config.h"

<#if CONFIG_DRV_GFX_LCC_USE_HIGH_RES_OVERFLOW!false>
#define DRV_GFX_LCC_USE_HIGH_RES_OVERFLOW
</#if>

void GFX_DISPLAY_Initialize(void)
{
${CONFIG_DRV_GFX_DISPLAY_SYS_INIT_SCRIPT!""}
}

void GFX_DISPLAY_Start(void)
{
${CONFIG_DRV_GFX_DISPLAY_SYS_START_SCRIPT!""}
}
